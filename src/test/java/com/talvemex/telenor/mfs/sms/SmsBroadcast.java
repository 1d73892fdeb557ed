package com.talvemex.telenor.mfs.sms;

import android.content.Context;
import android.content.Intent;

import java.io.ByteArrayOutputStream;

/** An incoming text as the phone broadcasts it: one GSM SMS-DELIVER PDU in the "pdus" extra. */
public final class SmsBroadcast {
	private SmsBroadcast() {
	}

	/** Broadcasts SMS_RECEIVED for a text (GSM 7-bit letters, digits and punctuation only). */
	public static void send(Context context, String from, String body) {
		Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED");
		intent.putExtra("pdus", new Object[] {deliverPdu(from, body)});
		intent.putExtra("format", "3gpp");
		context.sendBroadcast(intent);
	}

	private static byte[] deliverPdu(String from, String body) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(0x00); // no service centre address
		out.write(0x04); // SMS-DELIVER, no more messages
		out.write(from.length());
		out.write(0x81); // national number
		String digits = from.length() % 2 == 1 ? from + "F" : from;
		for (int i = 0; i < digits.length(); i += 2) {
			out.write(Character.digit(digits.charAt(i + 1), 16) << 4 | Character.digit(digits.charAt(i), 16));
		}
		out.write(0x00); // protocol identifier
		out.write(0x00); // GSM 7-bit default alphabet
		out.write(new byte[] {0x52, 0x10, 0x20, 0x21, 0x43, 0x00, 0x00}, 0, 7); // time stamp
		out.write(body.length());
		int bits = 0;
		int pending = 0;
		for (char c : body.toCharArray()) {
			pending |= (c & 0x7f) << bits;
			bits += 7;
			while (bits >= 8) {
				out.write(pending & 0xff);
				pending >>>= 8;
				bits -= 8;
			}
		}
		if (bits > 0) {
			out.write(pending);
		}
		return out.toByteArray();
	}
}
