package com.talvemex.telenor.mfs.di.component;

/**
 * Carries the amount from queryCredit to queryCreditAuthed, which calls bankIn.
 */
final class CreditQueryCall implements f.c.g_2 {
    private final MfsApiClient client;
    private final double amount;

    private CreditQueryCall(MfsApiClient client, double amount) {
        this.client = client;
        this.amount = amount;
    }

    public static f.c.g_2 create(MfsApiClient client, double amount) {
        return new CreditQueryCall(client, amount);
    }

    /**
     * A non-String token throws ClassCastException.
     */
    @Override public Object call(Object token) {
        return client.queryCreditAuthed(amount, (String) token);
    }
}
