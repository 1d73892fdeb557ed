package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.notification.NotificationStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Notifier through NotificationModule.provideDataSource.
 */
public final class RepositoryProviderFactory 
    implements Factory<Notifier> {
  private final NotificationModule module;
  private final Provider<NotificationStore> apiClientProvider;
  private final Provider<AccountRepository> apiDataSourceProvider;
  private final Provider<DownloadController> repositoryProvider;
    public RepositoryProviderFactory(
        NotificationModule module, 
        Provider<NotificationStore> apiClientProvider,
        Provider<AccountRepository> apiDataSourceProvider,
        Provider<DownloadController> repositoryProvider) {  
      assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert apiDataSourceProvider != null;
    this.apiDataSourceProvider = apiDataSourceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Notifier get() {  
    return Preconditions.checkNotNull(
        module.provideDataSource(apiClientProvider.get(), apiDataSourceProvider.get(), repositoryProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Notifier> create(
      NotificationModule module, 
      Provider<NotificationStore> apiClientProvider,
      Provider<AccountRepository> apiDataSourceProvider,
      Provider<DownloadController> repositoryProvider) {  
    return new RepositoryProviderFactory(module, apiClientProvider, apiDataSourceProvider, repositoryProvider);
  }
}
