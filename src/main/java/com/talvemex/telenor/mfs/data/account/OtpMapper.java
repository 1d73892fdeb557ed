/*
 * Stateless Func1; get() always returns the one shared instance, and an input that is not a
 * GenerateOtpResponse throws ClassCastException at the cast before otpOf is reached.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.GenerateOtpResponse;

/**
 * Maps a GenerateOtpResponse to its otp through otpOf.
 */
final class OtpMapper implements rx.functions.Func1 {
    private static final OtpMapper INSTANCE = new OtpMapper();

    private OtpMapper() {
    }

    public static rx.functions.Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return AccountRepositoryImpl.otpOf((GenerateOtpResponse) o);
    }
}
