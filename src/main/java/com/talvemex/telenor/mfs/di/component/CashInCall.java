package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries cashIn's two values to cashInAuthed, which sends them to the cashIn endpoint.
 */
final class CashInCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence customerMsisdn;
    private final double amount;

    private CashInCall(MfsApiClient client, CharSequence customerMsisdn, double amount) {
        this.client = client;
        this.customerMsisdn = customerMsisdn;
        this.amount = amount;
    }

    public static Func1 create(MfsApiClient client, CharSequence customerMsisdn, double amount) {
        return new CashInCall(client, customerMsisdn, amount);
    }

    /**
     * A null securityCounter passes the cast, but a non-String securityCounter throws
     * ClassCastException.
     */
    @Override public Object call(Object securityCounter) {
        return client.cashInAuthed(customerMsisdn, amount, (String) securityCounter);
    }
}
