package com.talvemex.telenor.mfs.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import retrofit.Retrofit;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Unscoped. DaggerPaymentComponent wraps it in DoubleCheck, so the three dependencies are pulled once per
 * component.
 */
public final class MfsApiClientFactory implements Factory<MfsApiClient> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<DeviceInfo> deviceInfoProvider;
    private final Provider<AccountRepository> accountRepositoryProvider;

    @Override
    public MfsApiClient get() {
        return provide();
    }

    /**
     * All four arguments must be non-null. The asserts check this only when assertions are
     * enabled.
     */
    public MfsApiClientFactory(ServiceModule module, Provider<Retrofit> retrofitProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AccountRepository> accountRepositoryProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    /**
     * accountRepositoryProvider is unscoped in DaggerPaymentComponent, so the AccountRepository read
     * here is fixed into this MfsApiClient while other consumers request their own. A null client
     * throws NullPointerException.
     */
    public MfsApiClient provide() {
        return checkNotNull(module.provideMfsApiClient(retrofitProvider.get(), deviceInfoProvider.get(), accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MfsApiClient> create(ServiceModule module, Provider<Retrofit> retrofitProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AccountRepository> accountRepositoryProvider) {
        return new MfsApiClientFactory(module, retrofitProvider, deviceInfoProvider, accountRepositoryProvider);
    }
}
