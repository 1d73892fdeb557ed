package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries requestBalance's two values to requestBalanceAuthed, which sends them to cashIn.
 */
final class BalanceCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence id;
    private final double value;

    private BalanceCall(MfsApiClient client, CharSequence id, double value) {
        this.client = client;
        this.id = id;
        this.value = value;
    }

    public static Func1 create(MfsApiClient client, CharSequence id, double value) {
        return new BalanceCall(client, id, value);
    }

    /**
     * A null token passes the cast, but a non-String token throws ClassCastException.
     */
    @Override public Object call(Object token) {
        return client.requestBalanceAuthed(id, value, (String) token);
    }
}
