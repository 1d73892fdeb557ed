package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

final class ValueMapper implements rx.functions.Func1 {
    private static final ValueMapper INSTANCE = new ValueMapper();

    private ValueMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object account) {
        return AccountRepositoryImpl.saveLocal((Account) account);
    }
}
