/*
 * Shared RxJava Action1 that clearAccount uses for the logout response; each item is cast to
 * LogoutResponse and the account table wiped.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.LogoutResponse;

final class ClearAccountAction implements rx.functions.Action1 {
    private static final ClearAccountAction INSTANCE = new ClearAccountAction();

    private ClearAccountAction() {
    }

    public static rx.functions.Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AccountRepositoryImpl.clearDatabase((LogoutResponse) o);
    }
}
