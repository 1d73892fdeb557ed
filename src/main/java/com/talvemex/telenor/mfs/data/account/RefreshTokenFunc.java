package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.api.GenerateOtpResponse;

/**
 * Maps a GenerateOtpResponse to its otp through otpOf.
 */
final class RefreshTokenFunc implements rx.functions.Func1 {
    private static final RefreshTokenFunc INSTANCE = new RefreshTokenFunc();

    private RefreshTokenFunc() {
    }

    public static rx.functions.Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return AccountRepositoryImpl.otpOf((GenerateOtpResponse) o);
    }
}
