package com.talvemex.telenor.mfs.data.account;

import com.talvemex.telenor.mfs.model.Account;

import f.c_2;

/**
 * Every operation except getAccount, clearAccount, expireAccount and refresh is deferred behind a
 * c_2.
 */
public interface AccountRepository {
    c_2<Account> loginWithCredentials(CharSequence msisdn, CharSequence password);

    c_2<Account> saveAccount(Account account);

    /**
     * Synchronous read of the in-memory account. It may be null.
     */
    Account getAccount();

    c_2<String> getAccessToken();

    Account expireAccount();

    c_2<String> verifyWithPin(String msisdn, String pin);

    c_2<String> requestAccess(String msisdn);

    void clearAccount();

    c_2<String> fetchAccountDetails(String msisdn);

    c_2<String> registerDevice(String id, String otp);

    c_2<String> fetchWithFlag(boolean unregister);

    void refresh();
}
