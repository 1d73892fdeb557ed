/*
 * Immutable event that carries a submitted msisdn string, fixed when the event is built.
 */
package com.talvemex.telenor.mfs.ui.event;

public class MsisdnSubmitEvent {
	public final String msisdn;

	public MsisdnSubmitEvent(String msisdn) {
		this.msisdn = msisdn;
	}
}
