package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries the two values from receiveCustomerMoney to receiveCustomerMoneyAuthed, which calls
 * the receiveCustomerMoney endpoint.
 */
final class ReceiveCustomerMoneyCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence transactionId;
    private final CharSequence secretCode;

    private ReceiveCustomerMoneyCall(MfsApiClient client, CharSequence transactionId, CharSequence secretCode) {
        this.client = client;
        this.transactionId = transactionId;
        this.secretCode = secretCode;
    }

    public static Func1 create(MfsApiClient client, CharSequence transactionId, CharSequence secretCode) {
        return new ReceiveCustomerMoneyCall(client, transactionId, secretCode);
    }

    /**
     * Both fields are CharSequence, so swapping them still compiles. A non-String securityCounter
     * throws ClassCastException.
     */
    @Override public Object call(Object securityCounter) {
        return client.receiveCustomerMoneyAuthed(transactionId, secretCode, (String) securityCounter);
    }
}
