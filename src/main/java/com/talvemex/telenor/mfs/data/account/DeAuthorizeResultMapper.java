/*
 * Stateless Func1 handing each DeAuthorizeResponse to AccountRepositoryImpl.emptyResult and
 * returning its result; getInstance always returns the same instance, and another input type
 * throws ClassCastException at the cast.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.DeAuthorizeResponse;

final class DeAuthorizeResultMapper implements rx.functions.Func1 {
    private static final DeAuthorizeResultMapper INSTANCE = new DeAuthorizeResultMapper();

    private DeAuthorizeResultMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object deAuthorizeResponse) {
        return AccountRepositoryImpl.emptyResult((DeAuthorizeResponse) deAuthorizeResponse);
    }
}
