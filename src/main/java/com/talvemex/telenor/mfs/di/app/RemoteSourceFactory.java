package com.talvemex.telenor.mfs.di.app;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.data.network.lookup.LookupDataSource;

import retrofit.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteSourceFactory implements Factory {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceInfo> helperProvider;

  private final Provider<AccountRepository> cacheProvider;

  // These asserts run only with assertions enabled. Otherwise a null provider surfaces in get() as
  // a NullPointerException.
  public RemoteSourceFactory(DataModule module, Provider<Retrofit> retrofitProvider, Provider<DeviceInfo> helperProvider, Provider<AccountRepository> cacheProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  // Each call requests all three providers again and builds a new RemoteSourceImpl. The argument
  // order must match provideRemoteSource: retrofit, connection helper, then repository.
  public LookupDataSource get() {  
    return Preconditions.checkNotNull(
        module.provideRemoteSource(retrofitProvider.get(), helperProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookupDataSource> create(DataModule module, Provider<Retrofit> retrofitProvider, Provider<DeviceInfo> helperProvider, Provider<AccountRepository> cacheProvider) {  
    return new RemoteSourceFactory(module, retrofitProvider, helperProvider, cacheProvider);
  }
}
