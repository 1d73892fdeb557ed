package com.talvemex.telenor.mfs.phonetopup.di;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.device.DeviceInfo;
import com.talvemex.telenor.mfs.data.network.source.TopUpRemoteSource;

import retrofit.Retrofit;

/**
 * Each b() asks all three providers and constructs a new PhoneTopUpRemoteSource, whose constructor
 * calls retrofit.create again.
 */
public final class PhoneTopUpRemoteSourceFactory   implements a.a.b_2 {
  private final PhoneTopUpModule module;

  private final d.a.a_2<Retrofit> retrofit;

  private final d.a.a_2<DeviceInfo> config;

  private final d.a.a_2<AccountRepository> cache;

  @Override
  public Object b() {
    return provideRemoteSource();
  }

  public PhoneTopUpRemoteSourceFactory(
      PhoneTopUpModule module,
      d.a.a_2<Retrofit> retrofit,
      d.a.a_2<DeviceInfo> config,
      d.a.a_2<AccountRepository> cache) {  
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
    return a.a.c_2.a(
        module.provideRemoteSource(retrofit.b(), config.b(), cache.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<TopUpRemoteSource> create(
      PhoneTopUpModule module,
      d.a.a_2<Retrofit> retrofit,
      d.a.a_2<DeviceInfo> config,
      d.a.a_2<AccountRepository> cache) {  
    return new PhoneTopUpRemoteSourceFactory(module, retrofit, config, cache);
  }
}
