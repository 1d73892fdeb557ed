/*
 * Stateless Func1 that passes each LogoutResponseBase to AccountRepositoryImpl.emptyResult and
 * returns its result; the private constructor and getInstance keep one shared instance.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.LogoutResponseBase;

final class ChangeLanguageResultMapper implements rx.functions.Func1 {
    private static final ChangeLanguageResultMapper INSTANCE = new ChangeLanguageResultMapper();

    private ChangeLanguageResultMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object logoutResponseBase) {
        return AccountRepositoryImpl.emptyResult((LogoutResponseBase) logoutResponseBase);
    }
}
