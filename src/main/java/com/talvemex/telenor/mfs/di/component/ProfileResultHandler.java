package com.talvemex.telenor.mfs.di.component;

import com.talvemex.telenor.mfs.api.BankBalanceResponse;

import f.ab;

/**
 * Used by subscribeProfile to pass each bank balance result to its subscriber.
 */
final class ProfileResultHandler implements f.c.b_2 {
    private final ab subscriber;

    private ProfileResultHandler(ab subscriber) {
        this.subscriber = subscriber;
    }

    public static f.c.b_2 create(ab subscriber) {
        return new ProfileResultHandler(subscriber);
    }

    @Override public void call(Object result) {
        // A result of any other type throws ClassCastException.
        subscriber.a_((BankBalanceResponse) result);
    }
}
