package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.notification.NotificationStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModuleFactory 
    implements Factory<DownloadController> {
  private final RepositoryModule module;
  private final Provider<NotificationStore> apiClientProvider;
    public RepositoryModuleFactory(
        RepositoryModule module, 
        Provider<NotificationStore> apiClientProvider) {  
      assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public DownloadController get() {  
    return Preconditions.checkNotNull(
        module.provideRepository(apiClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadController> create(
      RepositoryModule module, 
      Provider<NotificationStore> apiClientProvider) {  
    return new RepositoryModuleFactory(module, apiClientProvider);
  }
}
