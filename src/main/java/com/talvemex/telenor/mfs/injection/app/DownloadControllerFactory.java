/*
 * Builds a DownloadController by passing the current NotificationStore to
 * RepositoryModule.provideDownloadController. Each get() calls the module again, and
 * DaggerPaymentComponent wraps this in DoubleCheck so it runs once per component.
 */
package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.notification.NotificationStore;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadControllerFactory 
    implements Factory<DownloadController> {
  private final RepositoryModule module;
  private final Provider<NotificationStore> notificationStoreProvider;
    public DownloadControllerFactory(
        RepositoryModule module, 
        Provider<NotificationStore> notificationStoreProvider) {  
      // Both arguments must be non-null, but the asserts check this only when assertions are
      // enabled.
      assert module != null;
    this.module = module;
    assert notificationStoreProvider != null;
    this.notificationStoreProvider = notificationStoreProvider;
  }

  @Override
  public DownloadController get() {  
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideDownloadController(notificationStoreProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadController> create(
      RepositoryModule module, 
      Provider<NotificationStore> notificationStoreProvider) {  
    return new DownloadControllerFactory(module, notificationStoreProvider);
  }
}
