package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

final class ResponseConsumer implements rx.functions.Action1 {
    private static final ResponseConsumer INSTANCE = new ResponseConsumer();

    private ResponseConsumer() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final void call(Object account) {
        AccountRepositoryImpl.deleteLocal((Account) account);
    }
}
