package com.talvemex.telenor.mfs.di.app;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.deviceinfo.ConnectionHelper;
import com.talvemex.telenor.mfs.data.network.remote.RemoteSource;

import retrofit.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteSourceFactory implements a.a.b_2 {
  private final DataModule module;

  private final d.a.a_2<Retrofit> retrofitProvider;

  private final d.a.a_2<ConnectionHelper> helperProvider;

  private final d.a.a_2<AccountRepository> cacheProvider;

  // These asserts run only with assertions enabled. Otherwise a null provider surfaces in get() as
  // a NullPointerException.
  public RemoteSourceFactory(DataModule module, d.a.a_2<Retrofit> retrofitProvider, d.a.a_2<ConnectionHelper> helperProvider, d.a.a_2<AccountRepository> cacheProvider) {  
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert helperProvider != null;
    this.helperProvider = helperProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  // Each call requests all three providers again and builds a new RemoteSourceImpl. The argument
  // order must match provideRemoteSource: retrofit, connection helper, then repository.
  public RemoteSource get() {  
    return a.a.c_2.a(
        module.provideRemoteSource(retrofitProvider.b(), helperProvider.b(), cacheProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<RemoteSource> create(DataModule module, d.a.a_2<Retrofit> retrofitProvider, d.a.a_2<ConnectionHelper> helperProvider, d.a.a_2<AccountRepository> cacheProvider) {  
    return new RemoteSourceFactory(module, retrofitProvider, helperProvider, cacheProvider);
  }
}
