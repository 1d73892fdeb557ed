package com.talvemex.telenor.mfs.di.component;

import f.ab;

/**
 * Lets fetchAccountInfo route each subscriber to subscribeProfile.
 */
final class ProfileSubscribeAction implements f.m {
    private final MfsApiClient client;

    private ProfileSubscribeAction(MfsApiClient client) {
        this.client = client;
    }

    public static f.m create(MfsApiClient client) {
        return new ProfileSubscribeAction(client);
    }

    @Override public void call(Object subscriber) {
        // Any subscriber that is not an ab throws ClassCastException.
        client.subscribeProfile((ab) subscriber);
    }
}
