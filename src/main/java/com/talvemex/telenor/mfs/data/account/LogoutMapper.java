package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.LogoutResponseBase;

final class LogoutMapper implements f.c.g_2 {
    private static final LogoutMapper INSTANCE = new LogoutMapper();

    private LogoutMapper() {
    }

    public static f.c.g_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object logoutResponseBase) {
        return AccountRepositoryImpl.logoutResult((LogoutResponseBase) logoutResponseBase);
    }
}
