/*
 * Adapts an Rx subscriber into an Action1 that forwards each value it receives to onNext.
 */
package com.talvemex.telenor.mfs.di.component;

import com.talvemex.telenor.mfs.api.WalletBalanceResponse;
import rx.Subscriber;
import rx.functions.Action1;


/**
 * Used by subscribeWalletBalance to pass each wallet balance result to its subscriber.
 */
final class WalletBalanceResultHandler implements Action1 {
    private final Subscriber subscriber;

    private WalletBalanceResultHandler(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    public static Action1 create(Subscriber subscriber) {
        return new WalletBalanceResultHandler(subscriber);
    }

    /**
     * The raw Object is cast to WalletBalanceResponse, so any other type throws ClassCastException
     * before onNext runs; onCompleted and onError are never called from here.
     */
    @Override public void call(Object result) {
        subscriber.onNext((WalletBalanceResponse) result);
    }
}
