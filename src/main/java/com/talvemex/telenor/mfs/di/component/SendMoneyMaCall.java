package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Captures the arguments of sendMoneyMa so call(token) can forward them, with the token, to
 * sendMoneyMaAuthed.
 */
final class SendMoneyMaCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence first;
    private final CharSequence second;
    private final CharSequence third;
    private final double amount;
    private final CharSequence fourth;

    private SendMoneyMaCall(MfsApiClient client, CharSequence first, CharSequence second, CharSequence third, double amount, CharSequence fourth) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.third = third;
        this.amount = amount;
        this.fourth = fourth;
    }

    public static Func1 create(MfsApiClient client, CharSequence first, CharSequence second, CharSequence third, double amount, CharSequence fourth) {
        return new SendMoneyMaCall(client, first, second, third, amount, fourth);
    }

    /**
     * A null token passes the cast, but a non-String token throws ClassCastException. Fields must
     * keep the parameter order.
     */
    @Override public Object call(Object token) {
        return client.sendMoneyMaAuthed(first, second, third, amount, fourth, (String) token);
    }
}
