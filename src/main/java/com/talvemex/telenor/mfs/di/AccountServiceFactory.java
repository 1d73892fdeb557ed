/*
 * Adapts AppModule.provideAccountService to Dagger's Factory interface. get() delegates to
 * createApiService, which pulls a Retrofit and a DeviceInfo from the providers and passes them to
 * the module. A null from the module fails with NullPointerException through
 * Preconditions.checkNotNull. DaggerAppComponent wraps this factory in DoubleCheck, so there only
 * the first get() builds a service.
 */
package com.talvemex.telenor.mfs.di;

import retrofit.Retrofit;

import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds a new RemoteService on every get() call from the current Retrofit and DeviceInfo.
 */
public final class AccountServiceFactory implements Factory<AccountService> {
    
    @Override public AccountService get() {
        return createApiService();
    }
    
    private final AppModule appModule;
    
    private final Provider<Retrofit> retrofitProvider;
    
    private final Provider<DeviceInfo> deviceInfoProvider;
    
    /**
     * These asserts only run when assertions are enabled; otherwise a null is stored and fails on
     * the first get().
     */
    public AccountServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider, Provider<DeviceInfo> deviceInfoProvider) { 
        assert module != null;
        this.appModule = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert deviceInfoProvider != null;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    public AccountService createApiService() {
        // Retrofit comes first and DeviceInfo second, matching provideAccountService.
        return Preconditions.checkNotNull(
            appModule.provideAccountService(retrofitProvider.get(), deviceInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountService> create(AppModule module, Provider<Retrofit> retrofitProvider, Provider<DeviceInfo> deviceInfoProvider) {
        return new AccountServiceFactory(module, retrofitProvider, deviceInfoProvider);
    }
}
