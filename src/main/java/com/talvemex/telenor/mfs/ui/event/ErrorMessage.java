/*
 * Immutable message with a text and an error flag; the constructor is private, and ofText is its
 * only factory, so every instance has isError set to true.
 */
package com.talvemex.telenor.mfs.ui.event;

public class ErrorMessage {
	public final String text;
	public final boolean isError;

	private ErrorMessage(String text, boolean isError) {
		this.text = text;
		this.isError = isError;
	}

	public static ErrorMessage ofText(String text) {
		return new ErrorMessage(text, true);
	}
}
