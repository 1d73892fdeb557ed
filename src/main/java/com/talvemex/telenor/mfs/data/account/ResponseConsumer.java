package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

final class ResponseConsumer implements f.c.b_2 {
    private static final ResponseConsumer INSTANCE = new ResponseConsumer();

    private ResponseConsumer() {
    }

    public static f.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void call(Object account) {
        AccountRepositoryImpl.deleteLocal((Account) account);
    }
}
