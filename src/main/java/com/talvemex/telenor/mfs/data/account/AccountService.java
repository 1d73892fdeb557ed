package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;
import com.talvemex.telenor.mfs.api.ChangePinResponse;
import com.talvemex.telenor.mfs.api.ConfirmOtpResponse;
import com.talvemex.telenor.mfs.api.DeAuthorizeResponse;
import com.talvemex.telenor.mfs.api.GenerateOtpResponse;
import com.talvemex.telenor.mfs.api.LogoutResponse;
import com.talvemex.telenor.mfs.api.LogoutResponseBase;
import com.talvemex.telenor.mfs.api.RegenTokenResponse;
import com.talvemex.telenor.mfs.api.SecurityTokenResponse;

import f.c_2;

/**
 * The methods that take an AccountRepository receive the calling repository itself.
 */
public interface AccountService {
    /**
     * loginWithPair passes the msisdn first, the pair's b element second and its a element as
     * deviceId.
     */
    c_2<Account> loginRemote(CharSequence otp, CharSequence password, String deviceId);

    c_2<GenerateOtpResponse> fetchTokenRemote(String msisdn);

    c_2<LogoutResponseBase> refreshRemote(String msisdn, AccountRepository repository);

    c_2<RegenTokenResponse> authenticateRemote(String refreshToken, String accessToken);

    c_2<ChangePinResponse> registerRemote(String currentPin, String newPin,
                                          AccountRepository repository, String deviceId);

    c_2<DeAuthorizeResponse> syncRemote(boolean unregister, AccountRepository repository);

    c_2<SecurityTokenResponse> fetchAccountInfo();

    c_2<ConfirmOtpResponse> fetchOtpRemote(String msisdn, String otp);

    /**
     * clearAccount calls this with the current tokens. Only its success triggers the local wipe.
     */
    c_2<LogoutResponse> fetchProfileRemote(String refreshToken, String accessToken);
}
