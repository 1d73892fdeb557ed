package com.talvemex.telenor.mfs.service;

import com.talvemex.telenor.mfs.downloads.Notifier;

/**
 * Copies the notifier and bus from their providers into NotificationService's package-private
 * fields.
 */
public final class NotificationService_MembersInjector
    implements a.b_2<NotificationService> {
  private final d.a.a_2<Notifier> notificationHelperProvider;

  private final d.a.a_2<com.squareup.a.b_2> busProvider;

  public NotificationService_MembersInjector(
      d.a.a_2<Notifier> notificationHelperProvider,
      d.a.a_2<com.squareup.a.b_2> busProvider) {
    // assert runs only when assertions are enabled. Otherwise a null provider fails later, at
    // injection.
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static a.b_2<NotificationService> create(
      d.a.a_2<Notifier>
          notificationHelperProvider,
      d.a.a_2<com.squareup.a.b_2> busProvider) {
    return new NotificationService_MembersInjector(
        notificationHelperProvider, busProvider);
  }

  @Override
  public void a(NotificationService instance) {
    // Rejects a null instance before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notificationHelper = notificationHelperProvider.b();
    instance.bus = busProvider.b();
  }
}
