package com.talvemex.telenor.mfs.di;

import retrofit.Retrofit;

import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.data.device.DeviceInfo;

/**
 * Builds a new RemoteService on every b() call from the current Retrofit and DeviceInfo.
 */
public final class ApiServiceFactory implements a.a.b_2<AccountService> {
    
    @Override public AccountService b() {
        return createApiService();
    }
    
    private final AppModule appModule;
    
    private final d.a.a_2<Retrofit> retrofitProvider;
    
    private final d.a.a_2<DeviceInfo> apiConfigProvider;
    
    public ApiServiceFactory(AppModule module, d.a.a_2<Retrofit> retrofitProvider, d.a.a_2<DeviceInfo> apiConfigProvider) { 
        // Assertions are off unless enabled, so null arguments may be stored without a check.
        assert module != null;
        this.appModule = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
        assert apiConfigProvider != null;
        this.apiConfigProvider = apiConfigProvider;
    }

    public AccountService createApiService() {
        // Retrofit comes first and DeviceInfo second, matching provideApiService.
        return a.a.c_2.a(
            appModule.provideApiService(retrofitProvider.b(), apiConfigProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<AccountService> create(AppModule module, d.a.a_2<Retrofit> retrofitProvider, d.a.a_2<DeviceInfo> apiConfigProvider) {
        return new ApiServiceFactory(module, retrofitProvider, apiConfigProvider);
    }
}
