/*
 * Adapts DataModule.provideLookupApi to a Provider: it keeps the module and a source provider, and
 * each get() pulls a source and hands it to the module, throwing NullPointerException if the
 * module returns null.
 */
package com.talvemex.telenor.mfs.di.app;

import com.talvemex.telenor.mfs.lookup.LookupApi;
import com.talvemex.telenor.mfs.data.network.lookup.LookupDataSource;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookupApiFactory implements Factory {
  private final DataModule module;

  private final Provider<LookupDataSource> sourceProvider;

  // The asserts run only when assertions are enabled; otherwise a null module or provider fails
  // later, inside get().
  public LookupApiFactory(DataModule module, Provider<LookupDataSource> sourceProvider) {  
    assert module != null;
    this.module = module;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  // Asks sourceProvider again on each call. With the unwrapped LookupDataSourceFactory, every
  // LookupApi gets its own new RemoteSourceImpl.
  public LookupApi get() {  
    return Preconditions.checkNotNull(
        module.provideLookupApi(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LookupApi> create(DataModule module, Provider<LookupDataSource> sourceProvider) {  
    return new LookupApiFactory(module, sourceProvider);
  }
}
