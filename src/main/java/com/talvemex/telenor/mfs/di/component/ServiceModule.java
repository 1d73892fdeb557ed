/*
 * Builds the wallet client chain: an MfsApiClient from the Retrofit instance, device info and
 * account repository, then a WalletService that wraps that client with an Encryptor.
 */
package com.talvemex.telenor.mfs.di.component;

import retrofit.Retrofit;

import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.wallet.WalletService;

/**
 * Plain factories: each call builds a new instance. Sharing comes only from DoubleCheck in
 * DaggerPaymentComponent.
 */
public class ServiceModule {

    MfsApiClient provideMfsApiClient(Retrofit retrofit, DeviceInfo deviceInfo, AccountRepository accountRepository) {
        return new MfsApiClient(retrofit, deviceInfo, accountRepository);
    }

    /**
     * Returns the concrete WalletService typed as WalletApi, so callers depend only on the
     * interface.
     */
    WalletApi provideWalletApi(MfsApiClient apiClient, Encryptor encryptor) {
        return new WalletService(apiClient, encryptor);
    }
}
