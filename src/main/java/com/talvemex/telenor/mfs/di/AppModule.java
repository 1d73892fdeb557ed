/*
 * Supplies the two concrete implementations behind the account interfaces: RemoteService for
 * AccountService and AccountRepositoryImpl for AccountRepository.
 */
package com.talvemex.telenor.mfs.di;

import retrofit.Retrofit;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountRepositoryImpl;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.data.network.remote.RemoteService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.crypto.Encryptor;

public class AppModule {

    /**
     * Package-private, so only same-package factories such as AccountRepositoryFactory call it;
     * each call builds a new instance.
     */
    AccountRepository provideAccountRepository(AccountService accountService, Encryptor encryptor, Cache cache) {
        return new AccountRepositoryImpl(accountService, encryptor, cache);
    }

    AccountService provideAccountService(Retrofit retrofit, DeviceInfo deviceInfo) {
        return new RemoteService(retrofit, deviceInfo);
    }

}
