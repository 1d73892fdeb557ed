/*
 * Action0 bound to a repository and a key; each call runs owner.evictRegeneration(key) with the
 * key fixed at creation, so it can be attached where an action takes no arguments.
 */
package com.talvemex.telenor.mfs.data.account;

final class EvictRegenerationAction implements rx.functions.Action0 {
    private final AccountRepositoryImpl owner;
    private final String key;

    private EvictRegenerationAction(AccountRepositoryImpl owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public static rx.functions.Action0 of(AccountRepositoryImpl owner, String key) {
        return new EvictRegenerationAction(owner, key);
    }

    @Override
    public void call() {
        owner.evictRegeneration(key);
    }
}
