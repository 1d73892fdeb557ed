package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.SecurityTokenResponse;

final class ResultMapper implements rx.functions.Func1 {
    private static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object securityTokenResponse) {
        return AccountRepositoryImpl.tokenOf((SecurityTokenResponse) securityTokenResponse);
    }
}
