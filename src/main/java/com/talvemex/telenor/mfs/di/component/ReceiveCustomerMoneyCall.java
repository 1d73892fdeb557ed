package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Carries the two values from receiveCustomerMoney to receiveCustomerMoneyAuthed, which calls
 * the receiveCustomerMoney endpoint.
 */
final class ReceiveCustomerMoneyCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence first;
    private final CharSequence second;

    private ReceiveCustomerMoneyCall(MfsApiClient client, CharSequence first, CharSequence second) {
        this.client = client;
        this.first = first;
        this.second = second;
    }

    public static Func1 create(MfsApiClient client, CharSequence first, CharSequence second) {
        return new ReceiveCustomerMoneyCall(client, first, second);
    }

    /**
     * Both fields are CharSequence, so swapping them still compiles. A non-String token throws
     * ClassCastException.
     */
    @Override public Object call(Object token) {
        return client.receiveCustomerMoneyAuthed(first, second, (String) token);
    }
}
