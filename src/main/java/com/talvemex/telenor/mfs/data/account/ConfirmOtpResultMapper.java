/*
 * Stateless singleton Func1; get() returns the shared instance, and call casts its input to
 * ConfirmOtpResponse, so any other type throws ClassCastException before emptyResult runs.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.ConfirmOtpResponse;

/**
 * Maps any ConfirmOtpResponse to null through emptyResult.
 */
final class ConfirmOtpResultMapper implements rx.functions.Func1 {
    private static final ConfirmOtpResultMapper INSTANCE = new ConfirmOtpResultMapper();

    private ConfirmOtpResultMapper() {
    }

    public static rx.functions.Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return AccountRepositoryImpl.emptyResult((ConfirmOtpResponse) o);
    }
}
