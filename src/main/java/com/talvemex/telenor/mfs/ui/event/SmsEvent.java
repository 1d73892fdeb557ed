/*
 * Event that wraps an Android SmsMessage in a public field, which, unlike the fields of the other
 * events, is not final.
 */
package com.talvemex.telenor.mfs.ui.event;

import android.telephony.SmsMessage;

public class SmsEvent {
	public SmsMessage message;

	public SmsEvent(SmsMessage sms) {
		message = sms;
	}
}
