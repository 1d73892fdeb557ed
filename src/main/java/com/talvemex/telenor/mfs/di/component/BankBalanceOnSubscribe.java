package com.talvemex.telenor.mfs.di.component;

import rx.Subscriber;
import rx.Observable;


/**
 * Lets getBankBalance route each subscriber to subscribeBankBalance.
 */
final class BankBalanceOnSubscribe implements Observable.OnSubscribe {
    private final MfsApiClient client;

    private BankBalanceOnSubscribe(MfsApiClient client) {
        this.client = client;
    }

    public static Observable.OnSubscribe create(MfsApiClient client) {
        return new BankBalanceOnSubscribe(client);
    }

    @Override public void call(Object subscriber) {
        // Any subscriber that is not a Subscriber throws ClassCastException.
        client.subscribeBankBalance((Subscriber) subscriber);
    }
}
