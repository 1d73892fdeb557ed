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

  private final Provider<Retrofit> retrofit;

  private final Provider<DeviceInfo> config;

  private final Provider<AccountRepository> cache;

  @Override
  public Object get() {
    return provideRemoteSource();
  }

  public PhoneTopUpRemoteSourceFactory(
      PhoneTopUpModule module,
      Provider<Retrofit> retrofit,
      Provider<DeviceInfo> config,
      Provider<AccountRepository> cache) {  
    // With assertions disabled, null providers are accepted here. They then fail with a
    // NullPointerException only when provideRemoteSource runs.
    assert module != null;
    this.module = module;
    assert retrofit != null;
    this.retrofit = retrofit;
    assert config != null;
    this.config = config;
    assert cache != null;
    this.cache = cache;
  }

  /**
   * Reads the three providers in a fixed order: retrofit, config, then cache.
   */
  public TopUpRemoteSource provideRemoteSource() {  
    return Preconditions.checkNotNull(
        module.provideRemoteSource(retrofit.get(), config.get(), cache.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopUpRemoteSource> create(
      PhoneTopUpModule module,
      Provider<Retrofit> retrofit,
      Provider<DeviceInfo> config,
      Provider<AccountRepository> cache) {  
    return new PhoneTopUpRemoteSourceFactory(module, retrofit, config, cache);
  }
}
