package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Captures the arguments of sendMoneyMa so call(securityCounter) can forward them, with the security
 * counter, to sendMoneyMaAuthed.
 */
final class SendMoneyMaCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence senderMsisdn;
    private final CharSequence senderNrc;
    private final CharSequence receiverMsisdn;
    private final double amount;
    private final CharSequence message;

    private SendMoneyMaCall(MfsApiClient client, CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, double amount, CharSequence message) {
        this.client = client;
        this.senderMsisdn = senderMsisdn;
        this.senderNrc = senderNrc;
        this.receiverMsisdn = receiverMsisdn;
        this.amount = amount;
        this.message = message;
    }

    public static Func1 create(MfsApiClient client, CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, double amount, CharSequence message) {
        return new SendMoneyMaCall(client, senderMsisdn, senderNrc, receiverMsisdn, amount, message);
    }

    /**
     * A null securityCounter passes the cast, but a non-String securityCounter throws
     * ClassCastException. Fields must keep the parameter order.
     */
    @Override public Object call(Object securityCounter) {
        return client.sendMoneyMaAuthed(senderMsisdn, senderNrc, receiverMsisdn, amount, message, (String) securityCounter);
    }
}
