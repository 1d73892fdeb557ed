/*
 * Declares how the rest of the app signs an account in and out, refreshes its tokens, changes its
 * PIN or language, runs OTP generation and confirmation and de-authorizes the device, with login
 * and token regeneration yielding an Account and the PIN, language, OTP and de-authorization calls
 * yielding a String.
 */
package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

import rx.Observable;

/**
 * Every operation except getAccount, clearAccount, expireAccount and deleteStoredAccounts is
 * deferred behind a Observable.
 */
public interface AccountRepository {
    Observable<Account> loginWithCredentials(CharSequence msisdn, CharSequence password);

    Observable<Account> regenToken(Account account);

    Account getAccount();

    Observable<String> getSecurityCounter();

    Account expireAccount();

    Observable<String> changePin(String currentPin, String newPin);

    Observable<String> changeLanguage(String language);

    void clearAccount();

    Observable<String> generateOtp(String msisdn);

    Observable<String> confirmOtp(String msisdn, String otp);

    Observable<String> deAuthorizeDevice(boolean unregister);

    void deleteStoredAccounts();
}
