/*
 * Func0 capturing a repository, an Account and a key; every call() runs
 * owner.regenerateToken(source, key) afresh and returns its result, and nothing is cached, so each
 * invocation repeats the work with the captured Account.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

final class RegenerateTokenCall implements rx.functions.Func0 {
    private final AccountRepositoryImpl owner;
    private final Account source;
    private final String key;

    private RegenerateTokenCall(AccountRepositoryImpl owner, Account source, String key) {
        this.owner = owner;
        this.source = source;
        this.key = key;
    }

    public static rx.functions.Func0 of(AccountRepositoryImpl owner, Account source, String key) {
        return new RegenerateTokenCall(owner, source, key);
    }

    @Override
    public Object call() {
        return owner.regenerateToken(source, key);
    }
}
