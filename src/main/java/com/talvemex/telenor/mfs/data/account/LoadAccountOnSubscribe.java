/*
 * Stateless OnSubscribe singleton: every subscription hands its Subscriber to
 * AccountRepositoryImpl.loadAccount, so the call repeats on each subscribe; getInstance returns
 * the shared instance.
 */
package com.talvemex.telenor.mfs.data.account;

import rx.Subscriber;

final class LoadAccountOnSubscribe implements rx.Observable.OnSubscribe {
    private static final LoadAccountOnSubscribe INSTANCE = new LoadAccountOnSubscribe();

    private LoadAccountOnSubscribe() {
    }

    public static rx.Observable.OnSubscribe getInstance() {
        return INSTANCE;
    }

    @Override
    public final void call(Object subscriber) {
        AccountRepositoryImpl.loadAccount((Subscriber) subscriber);
    }
}
