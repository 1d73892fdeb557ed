/*
 * Action0 bound to a Subject; each call() sends onCompleted to it, which forwards a stream's
 * completion to that Subject's own subscribers.
 */
package com.talvemex.telenor.mfs.data.account;

final class SubjectCompletedAction implements rx.functions.Action0 {
    private final rx.subjects.Subject subscriber;

    private SubjectCompletedAction(rx.subjects.Subject subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action0 of(rx.subjects.Subject subscriber) {
        return new SubjectCompletedAction(subscriber);
    }

    @Override
    public void call() {
        subscriber.onCompleted();
    }
}
