/*
 * Produces the TopUpRemoteSource binding by passing values from three providers to
 * PhoneTopUpModule.provideRemoteSource. The static create method is how PhoneTopUpComponentImpl
 * obtains it, and get simply delegates to provideRemoteSource. A null result from the module
 * raises a NullPointerException carrying the standard message.
 */
package com.talvemex.telenor.mfs.phonetopup.di;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.data.network.source.TopUpRemoteSource;

import retrofit.Retrofit;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Each get() asks all three providers and constructs a new PhoneTopUpRemoteSource, whose constructor
 * calls retrofit.create again.
 */
public final class PhoneTopUpRemoteSourceFactory   implements Factory {
  private final PhoneTopUpModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  @Override
  public Object get() {
    return provideRemoteSource();
  }

  public PhoneTopUpRemoteSourceFactory(
      PhoneTopUpModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AccountRepository> accountRepositoryProvider) {  
    // These asserts only run when JVM assertions are enabled; otherwise a null provider is stored
    // and fails with a NullPointerException on the first provideRemoteSource call.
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
   * Reads the three providers in a fixed order: retrofit, device info, then account repository.
   */
  public TopUpRemoteSource provideRemoteSource() {  
    // With the shown module the result is always a new non-null object, so this check only matters
    // if a subclass overrides provideRemoteSource.
    return Preconditions.checkNotNull(
        module.provideRemoteSource(retrofitProvider.get(), deviceInfoProvider.get(), accountRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a plain factory that does not memoize, so any single-instance behaviour must come from
   * the caller.
   */
  public static Factory<TopUpRemoteSource> create(
      PhoneTopUpModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AccountRepository> accountRepositoryProvider) {  
    return new PhoneTopUpRemoteSourceFactory(module, retrofitProvider, deviceInfoProvider, accountRepositoryProvider);
  }
}
