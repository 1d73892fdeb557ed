package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries the phone number and amount from payMerchant to payMerchantAuthed, which calls
 * the payMerchant endpoint.
 */
final class PayMerchantCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence id;
    private final double amount;

    private PayMerchantCall(MfsApiClient client, CharSequence id, double amount) {
        this.client = client;
        this.id = id;
        this.amount = amount;
    }

    public static Func1 create(MfsApiClient client, CharSequence id, double amount) {
        return new PayMerchantCall(client, id, amount);
    }

    /**
     * A null token passes the cast, but a non-String token throws ClassCastException.
     */
    @Override public Object call(Object token) {
        return client.payMerchantAuthed(id, amount, (String) token);
    }
}
