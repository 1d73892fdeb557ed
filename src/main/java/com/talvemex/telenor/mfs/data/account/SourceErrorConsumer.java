package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

final class SourceErrorConsumer implements f.c.b_2 {
    private final f.i.g_2 subscriber;

    private SourceErrorConsumer(f.i.g_2 subscriber) {
        this.subscriber = subscriber;
    }

    public static f.c.b_2 of(f.i.g_2 subscriber) {
        return new SourceErrorConsumer(subscriber);
    }

    @Override
    public void call(Object account) {
        subscriber.a_((Account) account);
    }
}
