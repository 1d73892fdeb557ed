/*
 * Immutable event that carries an amount as an unparsed string, fixed when the event is built.
 */
package com.talvemex.telenor.mfs.ui.event;

public class AmountSetEvent {
	public final String amount;

	public AmountSetEvent(String amount) {
		this.amount = amount;
	}
}
