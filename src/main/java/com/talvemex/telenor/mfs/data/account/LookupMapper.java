package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;
import com.talvemex.telenor.mfs.api.RegenTokenResponse;

final class LookupMapper implements f.c.g_2 {
    private final Account source;

    private LookupMapper(Account source) {
        this.source = source;
    }

    public static f.c.g_2 of(Account source) {
        return new LookupMapper(source);
    }

    @Override
    public Object call(Object token) {
        return AccountRepositoryImpl.applyRegenToken(source, (RegenTokenResponse) token);
    }
}
