package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries the phone number and amount from payMerchant to payMerchantAuthed, which calls
 * the payMerchant endpoint.
 */
final class PayMerchantCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence msisdn;
    private final double amount;

    private PayMerchantCall(MfsApiClient client, CharSequence msisdn, double amount) {
        this.client = client;
        this.msisdn = msisdn;
        this.amount = amount;
    }

    public static Func1 create(MfsApiClient client, CharSequence msisdn, double amount) {
        return new PayMerchantCall(client, msisdn, amount);
    }

    /**
     * A null securityCounter passes the cast, but a non-String securityCounter throws
     * ClassCastException.
     */
    @Override public Object call(Object securityCounter) {
        return client.payMerchantAuthed(msisdn, amount, (String) securityCounter);
    }
}
