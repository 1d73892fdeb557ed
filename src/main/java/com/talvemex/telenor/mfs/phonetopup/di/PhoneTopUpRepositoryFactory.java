/*
 * Produces the PairSource binding by passing a TopUpRemoteSource from its provider to
 * PhoneTopUpModule.provideTopUpRepository, and fails with a NullPointerException if the module
 * returns null.
 */
package com.talvemex.telenor.mfs.phonetopup.di;

import com.talvemex.telenor.mfs.data.mapping.PairSource;
import com.talvemex.telenor.mfs.data.network.source.TopUpRemoteSource;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Calls the module on every get(), so each call asks the remote-source provider again and yields a
 * new PairMapper.
 */
public final class PhoneTopUpRepositoryFactory  implements Factory {
  private final PhoneTopUpModule module;

  private final Provider<TopUpRemoteSource> remoteSourceProvider;

  @Override
  public Object get() {
    return provideTopUpRepository();
  }

  public PhoneTopUpRepositoryFactory(
      PhoneTopUpModule module, Provider<TopUpRemoteSource> remoteSourceProvider) {  
    // The asserts only apply when JVM assertions are enabled; both fields are final and set once
    // here.
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public PairSource provideTopUpRepository() {  
    // Whether PairMappers share a remote source depends on the provider given;
    // PhoneTopUpComponentImpl passes a memoized one, so all of them wrap the same remote source.
    return Preconditions.checkNotNull(
        module.provideTopUpRepository(remoteSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PairSource> create(
      PhoneTopUpModule module, Provider<TopUpRemoteSource> remoteSourceProvider) {  
    return new PhoneTopUpRepositoryFactory(module, remoteSourceProvider);
  }
}
