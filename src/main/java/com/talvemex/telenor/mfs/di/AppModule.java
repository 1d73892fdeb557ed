package com.talvemex.telenor.mfs.di;

import retrofit.Retrofit;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountRepositoryImpl;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.data.network.remote.RemoteService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.crypto.Encryptor;

/**
 * Each call creates a new instance and passes its arguments through in the order received.
 */
public class AppModule {

    /**
     * Arguments go to AccountRepositoryImpl as service, Encryptor, Cache, in that order.
     */
    AccountRepository provideRepository(AccountService api, Encryptor tokenStore, Cache repository) {
        return new AccountRepositoryImpl(api, tokenStore, repository);
    }

    AccountService provideApiService(Retrofit retrofit, DeviceInfo tokenStore) {
        return new RemoteService(retrofit, tokenStore);
    }

}
