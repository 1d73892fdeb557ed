package com.talvemex.telenor.mfs.data.account;

final class CompletionAction implements f.c.a_2 {
    private final f.i.g_2 subscriber;

    private CompletionAction(f.i.g_2 subscriber) {
        this.subscriber = subscriber;
    }

    public static f.c.a_2 of(f.i.g_2 subscriber) {
        return new CompletionAction(subscriber);
    }

    @Override
    public void call() {
        subscriber.a();
    }
}
