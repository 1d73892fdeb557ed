package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.SecurityTokenResponse;

final class ResultMapper implements f.c.g_2 {
    private static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    public static f.c.g_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object securityTokenResponse) {
        return AccountRepositoryImpl.tokenOf((SecurityTokenResponse) securityTokenResponse);
    }
}
