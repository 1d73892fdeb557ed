/*
 * Stateless Func1 that turns each SecurityTokenResponse into the value from
 * AccountRepositoryImpl.securityCounterOf; getInstance always returns the one shared instance, and
 * another input type throws ClassCastException at the cast.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.SecurityTokenResponse;

final class SecurityCounterMapper implements rx.functions.Func1 {
    private static final SecurityCounterMapper INSTANCE = new SecurityCounterMapper();

    private SecurityCounterMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object call(Object securityTokenResponse) {
        return AccountRepositoryImpl.securityCounterOf((SecurityTokenResponse) securityTokenResponse);
    }
}
