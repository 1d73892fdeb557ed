package com.talvemex.telenor.mfs.di.component;

import f.ab;

/**
 * Lets fetchAccount route each subscriber to subscribeAccount.
 */
final class AccountSubscribeAction implements f.m {
    private final MfsApiClient client;

    private AccountSubscribeAction(MfsApiClient client) {
        this.client = client;
    }

    public static f.m create(MfsApiClient client) {
        return new AccountSubscribeAction(client);
    }

    @Override public void call(Object subscriber) {
        // Any subscriber that is not an ab throws ClassCastException.
        client.subscribeAccount((ab) subscriber);
    }
}
