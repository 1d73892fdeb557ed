package com.talvemex.telenor.mfs.service;

import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.notification.NotificationStore;

/**
 * Fills NotificationActionService's package-private fields for the download controller,
 * notification store and bus. Those fields must not become private, or these assignments stop
 * compiling.
 */
public final class NotificationActionService_MembersInjector
    implements a.b_2<
        NotificationActionService> {
  private final d.a.a_2<DownloadController> downloadManagerProvider;

  private final d.a.a_2<NotificationStore> notificationRepositoryProvider;

  private final d.a.a_2<com.squareup.a.b_2> busProvider;

  public NotificationActionService_MembersInjector(
      d.a.a_2<DownloadController> downloadManagerProvider,
      d.a.a_2<NotificationStore> notificationRepositoryProvider,
      d.a.a_2<com.squareup.a.b_2> busProvider) {
    // These checks only run with assertions enabled. A null provider otherwise surfaces as a
    // NullPointerException during injection.
    assert downloadManagerProvider != null;
    this.downloadManagerProvider = downloadManagerProvider;
    assert notificationRepositoryProvider != null;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static a.b_2<NotificationActionService> create(
      d.a.a_2<DownloadController> downloadManagerProvider,
      d.a.a_2<NotificationStore> notificationRepositoryProvider,
      d.a.a_2<com.squareup.a.b_2> busProvider) {
    return new NotificationActionService_MembersInjector(
        downloadManagerProvider, notificationRepositoryProvider, busProvider);
  }

  @Override
  public void a(NotificationActionService instance) {
    // Throws before any provider is read, so a null instance never triggers provider lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.downloadManager = downloadManagerProvider.b();
    instance.notificationRepository = notificationRepositoryProvider.b();
    instance.bus = busProvider.b();
  }
}
