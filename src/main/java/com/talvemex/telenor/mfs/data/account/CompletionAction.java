package com.talvemex.telenor.mfs.data.account;

final class CompletionAction implements rx.functions.Action0 {
    private final rx.subjects.Subject subscriber;

    private CompletionAction(rx.subjects.Subject subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action0 of(rx.subjects.Subject subscriber) {
        return new CompletionAction(subscriber);
    }

    @Override
    public void call() {
        subscriber.onCompleted();
    }
}
