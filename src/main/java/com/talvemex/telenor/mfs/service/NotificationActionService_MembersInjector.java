/*
 * A Dagger members injector that fills the three package-private dependency fields of
 * NotificationActionService from providers. The constructor's asserts check for null providers
 * only when assertions are enabled. Each injectMembers call runs get() on every provider, so
 * whether instances are shared depends on the providers' scope.
 */
package com.talvemex.telenor.mfs.service;

import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NotificationActionService_MembersInjector
    implements MembersInjector<
        NotificationActionService> {
  private final Provider<DownloadController> downloadControllerProvider;

  private final Provider<NotificationStore> notificationRepositoryProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  public NotificationActionService_MembersInjector(
      Provider<DownloadController> downloadControllerProvider,
      Provider<NotificationStore> notificationRepositoryProvider,
      Provider<com.squareup.otto.Bus> busProvider) {
    assert downloadControllerProvider != null;
    this.downloadControllerProvider = downloadControllerProvider;
    assert notificationRepositoryProvider != null;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NotificationActionService> create(
      Provider<DownloadController> downloadControllerProvider,
      Provider<NotificationStore> notificationRepositoryProvider,
      Provider<com.squareup.otto.Bus> busProvider) {
    return new NotificationActionService_MembersInjector(
        downloadControllerProvider, notificationRepositoryProvider, busProvider);
  }

  /**
   * A null instance throws NullPointerException before any field is set. The fields are then
   * assigned in declaration order.
   */
  @Override
  public void injectMembers(NotificationActionService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.downloadController = downloadControllerProvider.get();
    instance.notificationRepository = notificationRepositoryProvider.get();
    instance.bus = busProvider.get();
  }
}
