package com.talvemex.telenor.mfs.phonetopup.di;

import com.talvemex.telenor.mfs.data.mapping.PairSource;
import com.talvemex.telenor.mfs.data.network.source.TopUpRemoteSource;

/**
 * Calls the module on every b(), so each call asks the remote-source provider again and yields a
 * new PairMapper.
 */
public final class PhoneTopUpRepositoryFactory  implements a.a.b_2 {
  private final PhoneTopUpModule module;

  private final d.a.a_2<TopUpRemoteSource> remoteSourceProvider;

  @Override
  public Object b() {
    return provideTopUpRepository();
  }

  public PhoneTopUpRepositoryFactory(
      PhoneTopUpModule module, d.a.a_2<TopUpRemoteSource> remoteSourceProvider) {  
    // Asserts only run with -ea. Without it, a null argument is stored here and fails later, when
    // provideTopUpRepository dereferences it.
    assert module != null;
    this.module = module;
    assert remoteSourceProvider != null;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public PairSource provideTopUpRepository() {  
    return a.a.c_2.a(
        module.provideTopUpRepository(remoteSourceProvider.b()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<PairSource> create(
      PhoneTopUpModule module, d.a.a_2<TopUpRemoteSource> remoteSourceProvider) {  
    return new PhoneTopUpRepositoryFactory(module, remoteSourceProvider);
  }
}
