package com.talvemex.telenor.mfs.di.component;

import retrofit.Retrofit;

import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.wallet.WalletService;

/**
 * Plain factories: each call builds a new instance. Sharing comes only from DoubleCheck in
 * DaggerAppComponent.
 */
public class ServiceModule {

    MfsApiClient provideApiService(Retrofit retrofit, DeviceInfo preferences, AccountRepository authApi) {
        return new MfsApiClient(retrofit, preferences, authApi);
    }

    WalletApi provideUserService(MfsApiClient apiClient, Encryptor session) {
        return new WalletService(apiClient, session);
    }
}
