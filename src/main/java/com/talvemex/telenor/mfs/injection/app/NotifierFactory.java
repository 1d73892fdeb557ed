/*
 * Builds a Notifier on each get by pulling a NotificationStore, an AccountRepository and a
 * DownloadController from their providers and handing them to NotificationModule.provideNotifier,
 * which wraps them in a new NotificationPoster. The providers are held rather than their values,
 * so every get asks them again, and whether it receives fresh or shared objects depends on how
 * those providers are scoped.
 */
package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.notification.NotificationStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds the Notifier through NotificationModule.provideNotifier.
 */
public final class NotifierFactory 
    implements Factory<Notifier> {
  private final NotificationModule module;
  private final Provider<NotificationStore> notificationStoreProvider;
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<DownloadController> downloadControllerProvider;
    public NotifierFactory(
        NotificationModule module, 
        Provider<NotificationStore> notificationStoreProvider,
        Provider<AccountRepository> accountRepositoryProvider,
        Provider<DownloadController> downloadControllerProvider) {  
      // These asserts reject null only when the JVM runs with assertions enabled; otherwise
      // nothing is checked here.
      assert module != null;
    this.module = module;
    assert notificationStoreProvider != null;
    this.notificationStoreProvider = notificationStoreProvider;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
    assert downloadControllerProvider != null;
    this.downloadControllerProvider = downloadControllerProvider;
  }

  @Override
  public Notifier get() {  
    // Java evaluates the three provider calls left to right, once each per get. A null Notifier
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideNotifier(notificationStoreProvider.get(), accountRepositoryProvider.get(), downloadControllerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Notifier> create(
      NotificationModule module, 
      Provider<NotificationStore> notificationStoreProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DownloadController> downloadControllerProvider) {  
    return new NotifierFactory(module, notificationStoreProvider, accountRepositoryProvider, downloadControllerProvider);
  }
}
