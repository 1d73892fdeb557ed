package com.talvemex.telenor.mfs.data.account;

final class ThrowableConsumer implements f.c.b_2 {
    private final f.i.g_2 subscriber;

    private ThrowableConsumer(f.i.g_2 subscriber) {
        this.subscriber = subscriber;
    }

    public static f.c.b_2 of(f.i.g_2 subscriber) {
        return new ThrowableConsumer(subscriber);
    }

    @Override
    public void call(Object th) {
        subscriber.a_((Throwable) th);
    }
}
