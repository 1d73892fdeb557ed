/*
 * Immutable event with a text and a clearData flag; DeauthorizeFragment posts it with a null text
 * and clearData set to true.
 */
package com.talvemex.telenor.mfs.ui.event;

public class ResetEvent {
	public final String text;
	public final boolean clearData;

	public ResetEvent(String text, boolean clearData) {
		this.text = text;
		this.clearData = clearData;
	}
}
