/*
 * Action1 bound to a Subject; each value is cast to Account before onNext, so only Accounts get
 * through and any other type throws ClassCastException instead of reaching the Subject.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

final class SubjectNextAction implements rx.functions.Action1 {
    private final rx.subjects.Subject subscriber;

    private SubjectNextAction(rx.subjects.Subject subscriber) {
        this.subscriber = subscriber;
    }

    public static rx.functions.Action1 of(rx.subjects.Subject subscriber) {
        return new SubjectNextAction(subscriber);
    }

    @Override
    public void call(Object account) {
        subscriber.onNext((Account) account);
    }
}
