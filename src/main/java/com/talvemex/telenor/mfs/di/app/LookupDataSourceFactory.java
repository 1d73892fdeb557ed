/*
 * Supplies LookupDataSource instances by passing the current values of three providers to
 * DataModule.provideLookupDataSource. create is the static way to build the factory. Each get
 * pulls a fresh Retrofit, DeviceInfo and AccountRepository from their providers at that moment,
 * and nothing is cached here.
 */
package com.talvemex.telenor.mfs.di.app;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.data.network.lookup.LookupDataSource;

import retrofit.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * The class implements Factory without a type argument, so the LookupDataSource return of get and
 * the typed Factory returned by create rely on unchecked conversions, which these suppressions
 * silence.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookupDataSourceFactory implements Factory {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public LookupDataSourceFactory(DataModule module, Provider<Retrofit> retrofitProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AccountRepository> accountRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  // Each call requests all three providers again and builds a new RemoteSourceImpl. The argument
  // order must match provideLookupDataSource: retrofit, device info, then account repository.
  public LookupDataSource get() {  
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // a caller of get never receives null.
    return Preconditions.checkNotNull(
        module.provideLookupDataSource(retrofitProvider.get(), deviceInfoProvider.get(), accountRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  // Equivalent to the constructor; the returned Factory is typed for LookupDataSource even though
  // the class itself is raw.
  public static Factory<LookupDataSource> create(DataModule module, Provider<Retrofit> retrofitProvider, Provider<DeviceInfo> deviceInfoProvider, Provider<AccountRepository> accountRepositoryProvider) {  
    return new LookupDataSourceFactory(module, retrofitProvider, deviceInfoProvider, accountRepositoryProvider);
  }
}
