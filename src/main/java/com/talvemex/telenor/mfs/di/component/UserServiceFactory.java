package com.talvemex.telenor.mfs.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.wallet.WalletApi;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unscoped factory. DaggerAppComponent wraps it in DoubleCheck, so one WalletService is built per
 * component.
 */
public final class UserServiceFactory implements Factory<WalletApi> {
    private final ServiceModule module;
    private final Provider<MfsApiClient> apiServiceProvider;
    private final Provider<Encryptor> sessionProvider;

    @Override
    public WalletApi get() {
        return provide();
    }

    public UserServiceFactory(ServiceModule module, Provider<MfsApiClient> apiServiceProvider, Provider<Encryptor> sessionProvider) {
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Both providers are read on every call, resolving their singletons first. A null service
     * throws NullPointerException with this message.
     */
    public WalletApi provide() {
        return checkNotNull(module.provideUserService(apiServiceProvider.get(), sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WalletApi> create(ServiceModule module, Provider<MfsApiClient> apiServiceProvider, Provider<Encryptor> sessionProvider) {
        return new UserServiceFactory(module, apiServiceProvider, sessionProvider);
    }
}
