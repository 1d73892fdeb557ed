package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Captures the arguments of sendMoneyOtc so call(securityCounter) can forward them, with the security
 * counter, to sendMoneyOtcAuthed.
 */
final class SendMoneyOtcCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence senderMsisdn;
    private final CharSequence senderNrc;
    private final CharSequence receiverMsisdn;
    private final CharSequence receiverNrc;
    private final double amount;
    private final CharSequence secretCode;
    private final CharSequence message;

    private SendMoneyOtcCall(MfsApiClient client, CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, CharSequence receiverNrc, double amount, CharSequence secretCode, CharSequence message) {
        this.client = client;
        this.senderMsisdn = senderMsisdn;
        this.senderNrc = senderNrc;
        this.receiverMsisdn = receiverMsisdn;
        this.receiverNrc = receiverNrc;
        this.amount = amount;
        this.secretCode = secretCode;
        this.message = message;
    }

    public static Func1 create(MfsApiClient client, CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, CharSequence receiverNrc, double amount, CharSequence secretCode, CharSequence message) {
        return new SendMoneyOtcCall(client, senderMsisdn, senderNrc, receiverMsisdn, receiverNrc, amount, secretCode, message);
    }

    /**
     * Six CharSequence fields surround amount, so a swapped pair compiles silently. Keep the
     * parameter order. A non-String securityCounter throws ClassCastException.
     */
    @Override public Object call(Object securityCounter) {
        return client.sendMoneyOtcAuthed(senderMsisdn, senderNrc, receiverMsisdn, receiverNrc, amount, secretCode, message, (String) securityCounter);
    }
}
