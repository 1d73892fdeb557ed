package com.talvemex.telenor.mfs.data.account;

final class ThrowableConsumer implements rx.functions.Action1 {
    private final rx.subjects.Subject subscriber;

    private ThrowableConsumer(rx.subjects.Subject subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action1 of(rx.subjects.Subject subscriber) {
        return new ThrowableConsumer(subscriber);
    }

    @Override
    public void call(Object th) {
        subscriber.onError((Throwable) th);
    }
}
