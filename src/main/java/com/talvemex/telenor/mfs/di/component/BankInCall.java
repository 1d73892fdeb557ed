package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries the amount from bankIn to bankInAuthed, which calls the bankIn endpoint.
 */
final class BankInCall implements Func1 {
    private final MfsApiClient client;
    private final double amount;

    private BankInCall(MfsApiClient client, double amount) {
        this.client = client;
        this.amount = amount;
    }

    public static Func1 create(MfsApiClient client, double amount) {
        return new BankInCall(client, amount);
    }

    /**
     * A non-String securityCounter throws ClassCastException.
     */
    @Override public Object call(Object securityCounter) {
        return client.bankInAuthed(amount, (String) securityCounter);
    }
}
