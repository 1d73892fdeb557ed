package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries the amount from bankOut to bankOutAuthed, which calls the bankOut endpoint.
 */
final class BankOutCall implements Func1 {
    private final MfsApiClient client;
    private final double amount;

    private BankOutCall(MfsApiClient client, double amount) {
        this.client = client;
        this.amount = amount;
    }

    public static Func1 create(MfsApiClient client, double amount) {
        return new BankOutCall(client, amount);
    }

    /**
     * A non-String securityCounter throws ClassCastException.
     */
    @Override public Object call(Object securityCounter) {
        return client.bankOutAuthed(amount, (String) securityCounter);
    }
}
