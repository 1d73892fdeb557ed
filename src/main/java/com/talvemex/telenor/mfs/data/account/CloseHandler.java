package com.talvemex.telenor.mfs.data.account;

import rx.Subscriber;

final class CloseHandler implements rx.Observable.OnSubscribe {
    private static final CloseHandler INSTANCE = new CloseHandler();

    private CloseHandler() {
    }

    public static rx.Observable.OnSubscribe getInstance() {
        return INSTANCE;
    }

    @Override
    public final void call(Object subscriber) {
        AccountRepositoryImpl.loadAccount((Subscriber) subscriber);
    }
}
