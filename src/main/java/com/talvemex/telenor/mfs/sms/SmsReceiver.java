/*
 * Turns an incoming SMS broadcast into SmsEvent objects, one per message part, and posts each
 * through ClientComponent.post. getMessages uses the Telephony helper on KitKat and later, or
 * decodes the raw "pdus" extra on older releases; any other action yields no events.
 */
package com.talvemex.telenor.mfs.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.SmsEvent;

public class SmsReceiver extends BroadcastReceiver {

    @Override public void onReceive(Context context, Intent intent) {

        final SmsMessage[] messages = getMessages(intent);

        // Posts in reverse order, e.g. parts A, B, C are posted as C, B, A.
        for (int i = messages.length - 1; i >= 0; i--) {
            // should pick from the tail the latest message
            final SmsEvent event = new SmsEvent(messages[i]);
            ClientComponent.post(event);
        }
    }

    private SmsMessage[] getMessages(Intent intent){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                return Telephony.Sms.Intents.getMessagesFromIntent(intent);
            }

        } else {

            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                // A multi-part SMS arrives as several pdus, each decoded into its own SmsMessage.
                final Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
                final SmsMessage[] messages = new SmsMessage[pdus.length];
                for (int i = 0; i < messages.length; i++) {
                    messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
                }

                return messages;
            }
        }

        return new SmsMessage[0];
    }
}
