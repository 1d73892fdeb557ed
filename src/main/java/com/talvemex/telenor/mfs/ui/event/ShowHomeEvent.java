/*
 * Immutable event that carries a single int value, fixed when the event is built.
 */
package com.talvemex.telenor.mfs.ui.event;

public class ShowHomeEvent {
	public final int value;

	public ShowHomeEvent(int value) {
		this.value = value;
	}
}
