package com.talvemex.telenor.mfs.di.component;

import com.talvemex.telenor.mfs.api.WalletBalanceResponse;

import f.ab;

/**
 * Used by subscribeAccount to pass each wallet balance result to its subscriber.
 */
final class AccountResultHandler implements f.c.b_2 {
    private final ab subscriber;

    private AccountResultHandler(ab subscriber) {
        this.subscriber = subscriber;
    }

    public static f.c.b_2 create(ab subscriber) {
        return new AccountResultHandler(subscriber);
    }

    @Override public void call(Object result) {
        // A result of any other type throws ClassCastException.
        subscriber.a_((WalletBalanceResponse) result);
    }
}
