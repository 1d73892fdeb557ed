package com.talvemex.telenor.mfs.data.account;

import f.ab;

final class CloseHandler implements f.m {
    private static final CloseHandler INSTANCE = new CloseHandler();

    private CloseHandler() {
    }

    public static f.m getInstance() {
        return INSTANCE;
    }

    @Override
    public final void call(Object abVar) {
        AccountRepositoryImpl.loadAccount((ab) abVar);
    }
}
