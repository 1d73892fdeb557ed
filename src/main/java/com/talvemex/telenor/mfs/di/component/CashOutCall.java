package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries cashOut's two values to cashOutAuthed, which sends them to the cashOut endpoint.
 */
final class CashOutCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence id;
    private final double value;

    private CashOutCall(MfsApiClient client, CharSequence id, double value) {
        this.client = client;
        this.id = id;
        this.value = value;
    }

    public static Func1 create(MfsApiClient client, CharSequence id, double value) {
        return new CashOutCall(client, id, value);
    }

    /**
     * A null token passes the cast, but a non-String token throws ClassCastException.
     */
    @Override public Object call(Object token) {
        return client.cashOutAuthed(id, value, (String) token);
    }
}
