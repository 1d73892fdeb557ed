package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.ChangePinResponse;

final class ChangePinMapper implements f.c.g_2 {
    private static final ChangePinMapper INSTANCE = new ChangePinMapper();

    private ChangePinMapper() {
    }

    public static f.c.g_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object changePinResponse) {
        return AccountRepositoryImpl.pinChanged((ChangePinResponse) changePinResponse);
    }
}
