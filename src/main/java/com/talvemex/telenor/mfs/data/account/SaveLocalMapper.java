/*
 * Stateless singleton Func1 passing each Account to AccountRepositoryImpl.saveLocal and returning
 * its result, so saving can sit inside a map step; a non-Account throws ClassCastException.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

final class SaveLocalMapper implements rx.functions.Func1 {
    private static final SaveLocalMapper INSTANCE = new SaveLocalMapper();

    private SaveLocalMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object account) {
        return AccountRepositoryImpl.saveLocal((Account) account);
    }
}
