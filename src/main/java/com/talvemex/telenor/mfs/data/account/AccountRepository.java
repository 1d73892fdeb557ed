package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

import rx.Observable;

/**
 * Every operation except getAccount, clearAccount, expireAccount and refresh is deferred behind a
 * Observable.
 */
public interface AccountRepository {
    Observable<Account> loginWithCredentials(CharSequence msisdn, CharSequence password);

    Observable<Account> saveAccount(Account account);

    /**
     * Synchronous read of the in-memory account. It may be null.
     */
    Account getAccount();

    Observable<String> getSecurityCounter();

    Account expireAccount();

    Observable<String> verifyWithPin(String currentPin, String newPin);

    Observable<String> requestAccess(String msisdn);

    void clearAccount();

    Observable<String> fetchAccountDetails(String msisdn);

    Observable<String> registerDevice(String id, String otp);

    Observable<String> fetchWithFlag(boolean unregister);

    void refresh();
}
