package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries cashIn's two values to cashInAuthed, which sends them to the cashIn endpoint.
 */
final class CashInCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence id;
    private final double value;

    private CashInCall(MfsApiClient client, CharSequence id, double value) {
        this.client = client;
        this.id = id;
        this.value = value;
    }

    public static Func1 create(MfsApiClient client, CharSequence id, double value) {
        return new CashInCall(client, id, value);
    }

    /**
     * A null token passes the cast, but a non-String token throws ClassCastException.
     */
    @Override public Object call(Object token) {
        return client.cashInAuthed(id, value, (String) token);
    }
}
