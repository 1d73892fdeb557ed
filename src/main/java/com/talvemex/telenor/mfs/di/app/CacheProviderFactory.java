package com.talvemex.telenor.mfs.di.app;

import com.talvemex.telenor.mfs.lookup.LookupApi;
import com.talvemex.telenor.mfs.data.network.remote.RemoteSource;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheProviderFactory implements a.a.b_2 {
  private final DataModule module;

  private final d.a.a_2<RemoteSource> sourceProvider;

  // These asserts run only with assertions enabled. Otherwise a null fails later, in get().
  public CacheProviderFactory(DataModule module, d.a.a_2<RemoteSource> sourceProvider) {  
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  // Asks sourceProvider again on each call. With the unwrapped RemoteSourceFactory, every
  // LookupApi gets its own new RemoteSourceImpl.
  public LookupApi get() {  
    return a.a.c_2.a(
        module.provideCache(sourceProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<LookupApi> create(DataModule module, d.a.a_2<RemoteSource> sourceProvider) {  
    return new CacheProviderFactory(module, sourceProvider);
  }
}
