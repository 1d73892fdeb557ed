package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries cashOut's two values to cashOutAuthed, which sends them to the cashOut endpoint.
 */
final class CashOutCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence customerMsisdn;
    private final double amount;

    private CashOutCall(MfsApiClient client, CharSequence customerMsisdn, double amount) {
        this.client = client;
        this.customerMsisdn = customerMsisdn;
        this.amount = amount;
    }

    public static Func1 create(MfsApiClient client, CharSequence customerMsisdn, double amount) {
        return new CashOutCall(client, customerMsisdn, amount);
    }

    /**
     * A null securityCounter passes the cast, but a non-String securityCounter throws
     * ClassCastException.
     */
    @Override public Object call(Object securityCounter) {
        return client.cashOutAuthed(customerMsisdn, amount, (String) securityCounter);
    }
}
