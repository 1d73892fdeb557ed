package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.DeAuthorizeResponse;

final class ResponseMapper implements f.c.g_2 {
    private static final ResponseMapper INSTANCE = new ResponseMapper();

    private ResponseMapper() {
    }

    public static f.c.g_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object deAuthorizeResponse) {
        return AccountRepositoryImpl.deAuthorizeResult((DeAuthorizeResponse) deAuthorizeResponse);
    }
}
