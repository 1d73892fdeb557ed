package com.talvemex.telenor.mfs.di.component;

import rx.functions.Func1;

/**
 * Captures the arguments of sendMoneyOtc so call(token) can forward them, with the token, to
 * sendMoneyOtcAuthed.
 */
final class SendMoneyOtcCall implements Func1 {
    private final MfsApiClient client;
    private final CharSequence first;
    private final CharSequence second;
    private final CharSequence third;
    private final CharSequence fourth;
    private final double amount;
    private final CharSequence fifth;
    private final CharSequence sixth;

    private SendMoneyOtcCall(MfsApiClient client, CharSequence first, CharSequence second, CharSequence third, CharSequence fourth, double amount, CharSequence fifth, CharSequence sixth) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.amount = amount;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public static Func1 create(MfsApiClient client, CharSequence first, CharSequence second, CharSequence third, CharSequence fourth, double amount, CharSequence fifth, CharSequence sixth) {
        return new SendMoneyOtcCall(client, first, second, third, fourth, amount, fifth, sixth);
    }

    /**
     * Six CharSequence fields surround amount, so a swapped pair compiles silently. Keep the
     * parameter order. A non-String token throws ClassCastException.
     */
    @Override public Object call(Object token) {
        return client.sendMoneyOtcAuthed(first, second, third, fourth, amount, fifth, sixth, (String) token);
    }
}
