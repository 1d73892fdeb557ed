/*
 * Declares the remote account calls, each returning an RxJava Observable whose response type
 * AccountRepositoryImpl maps down to an Account or a String; changeLanguage, changePin and
 * deAuthorizeDevice also take the repository itself.
 */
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

import rx.Observable;

public interface AccountService {
    /**
     * loginWithPair passes the msisdn first, the pair's second element second and its first
     * element as securityCounter.
     */
    Observable<Account> login(CharSequence msisdn, CharSequence password, String securityCounter);

    Observable<GenerateOtpResponse> generateOtp(String msisdn);

    Observable<LogoutResponseBase> changeLanguage(String language, AccountRepository repository);

    /**
     * Receives the stored tokens; updateToken writes the reply's new tokens back to the table.
     */
    Observable<RegenTokenResponse> regenToken(String refreshToken, String accessToken);

    /**
     * currentPin and newPin arrive already encrypted, each with securityCounter appended before
     * encryption, and securityCounter is the one value used for both.
     */
    Observable<ChangePinResponse> changePin(String currentPin, String newPin,
                                          AccountRepository repository, String securityCounter);

    Observable<DeAuthorizeResponse> deAuthorizeDevice(boolean unregister, AccountRepository repository);

    Observable<SecurityTokenResponse> getSecurityToken();

    Observable<ConfirmOtpResponse> confirmOtp(String msisdn, String otp);

    Observable<LogoutResponse> logout(String refreshToken, String accessToken);
}
