/*
 * Stateless Action1 that passes each Account it receives to AccountRepositoryImpl.deleteLocal; it
 * returns nothing, and getInstance always yields the one shared instance.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

final class DeleteLocalAction implements rx.functions.Action1 {
    private static final DeleteLocalAction INSTANCE = new DeleteLocalAction();

    private DeleteLocalAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void call(Object account) {
        AccountRepositoryImpl.deleteLocal((Account) account);
    }
}
