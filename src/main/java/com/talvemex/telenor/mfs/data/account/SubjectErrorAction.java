/*
 * Action1 bound to a Subject; each call casts the received value to Throwable and passes it to
 * onError, so an upstream error reaches the Subject's subscribers.
 */
package com.talvemex.telenor.mfs.data.account;

final class SubjectErrorAction implements rx.functions.Action1 {
    private final rx.subjects.Subject subscriber;

    private SubjectErrorAction(rx.subjects.Subject subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action1 of(rx.subjects.Subject subscriber) {
        return new SubjectErrorAction(subscriber);
    }

    @Override
    public void call(Object th) {
        subscriber.onError((Throwable) th);
    }
}
