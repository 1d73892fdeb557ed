/*
 * Immutable event that carries a phone number string, fixed when the event is built.
 */
package com.talvemex.telenor.mfs.ui.event;

public class ConfirmPhoneEvent {
	public final String phoneNumber;

	public ConfirmPhoneEvent(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
