/*
 * Wraps AccountRepositoryImpl.messageOf as a single shared, stateless rx Func1 that turns each
 * ChangePinResponse it receives into that method's message.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.ChangePinResponse;

final class ChangePinMapper implements rx.functions.Func1 {
    private static final ChangePinMapper INSTANCE = new ChangePinMapper();

    private ChangePinMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object changePinResponse) {
        return AccountRepositoryImpl.messageOf((ChangePinResponse) changePinResponse);
    }
}
