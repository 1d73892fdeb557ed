package com.talvemex.telenor.mfs.di.component;

import rx.Subscriber;
import rx.Observable;


/**
 * Lets getWalletBalance route each subscriber to subscribeWalletBalance.
 */
final class WalletBalanceOnSubscribe implements Observable.OnSubscribe {
    private final MfsApiClient client;

    private WalletBalanceOnSubscribe(MfsApiClient client) {
        this.client = client;
    }

    public static Observable.OnSubscribe create(MfsApiClient client) {
        return new WalletBalanceOnSubscribe(client);
    }

    @Override public void call(Object subscriber) {
        // Any subscriber that is not a Subscriber throws ClassCastException.
        client.subscribeWalletBalance((Subscriber) subscriber);
    }
}
