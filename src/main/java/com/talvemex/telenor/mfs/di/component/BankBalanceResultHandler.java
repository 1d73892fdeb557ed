/*
 * Adapts a subscriber to an Action1 so the blocking forEach in subscribeBankBalance can push each
 * response to it; onCompleted is called there after the loop, not here.
 */
package com.talvemex.telenor.mfs.di.component;

import com.talvemex.telenor.mfs.api.BankBalanceResponse;
import rx.Subscriber;
import rx.functions.Action1;


/**
 * Used by subscribeBankBalance to pass each bank balance result to its subscriber.
 */
final class BankBalanceResultHandler implements Action1 {
    private final Subscriber subscriber;

    private BankBalanceResultHandler(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1 create(Subscriber subscriber) {
        return new BankBalanceResultHandler(subscriber);
    }

    @Override public void call(Object result) {
        // A result that is not a BankBalanceResponse throws ClassCastException before onNext is
        // reached.
        subscriber.onNext((BankBalanceResponse) result);
    }
}
