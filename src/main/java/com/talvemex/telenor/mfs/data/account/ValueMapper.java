package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

final class ValueMapper implements f.c.g_2 {
    private static final ValueMapper INSTANCE = new ValueMapper();

    private ValueMapper() {
    }

    public static f.c.g_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object account) {
        return AccountRepositoryImpl.saveLocal((Account) account);
    }
}
