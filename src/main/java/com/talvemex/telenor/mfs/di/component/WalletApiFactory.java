/*
 * Supplies WalletApi by passing the current MfsApiClient and Encryptor to
 * ServiceModule.provideWalletApi. get and provide do the same work, create is the static
 * constructor, and a null from the module becomes a NullPointerException.
 */
package com.talvemex.telenor.mfs.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.wallet.WalletApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unscoped factory. DaggerPaymentComponent wraps it in DoubleCheck, so one WalletService is built per
 * component.
 */
public final class WalletApiFactory implements Factory<WalletApi> {
    private final ServiceModule module;
    private final Provider<MfsApiClient> mfsApiClientProvider;
    private final Provider<Encryptor> encryptorProvider;

    @Override
    public WalletApi get() {
        return provide();
    }

    /**
     * The asserts reject null arguments only when the runtime has assertions enabled.
     */
    public WalletApiFactory(ServiceModule module, Provider<MfsApiClient> mfsApiClientProvider, Provider<Encryptor> encryptorProvider) {
        assert module != null;
        this.module = module;
        assert mfsApiClientProvider != null;
        this.mfsApiClientProvider = mfsApiClientProvider;
        assert encryptorProvider != null;
        this.encryptorProvider = encryptorProvider;
    }

    /**
     * Each call reads both providers afresh and asks the module again; nothing is stored in this
     * factory.
     */
    public WalletApi provide() {
        return checkNotNull(module.provideWalletApi(mfsApiClientProvider.get(), encryptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletApi> create(ServiceModule module, Provider<MfsApiClient> mfsApiClientProvider, Provider<Encryptor> encryptorProvider) {
        return new WalletApiFactory(module, mfsApiClientProvider, encryptorProvider);
    }
}
