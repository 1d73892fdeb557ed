/*
 * A Dagger members injector that sets NotificationService's notifier and bus from providers.
 * NotificationService calls its injection on every received message, so get() on both providers
 * runs once per message.
 */
package com.talvemex.telenor.mfs.service;

import com.talvemex.telenor.mfs.downloads.Notifier;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class NotificationService_MembersInjector
    implements MembersInjector<NotificationService> {
  private final Provider<Notifier> notifierProvider;

  private final Provider<com.squareup.otto.Bus> busProvider;

  public NotificationService_MembersInjector(
      Provider<Notifier> notifierProvider,
      Provider<com.squareup.otto.Bus> busProvider) {
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public static MembersInjector<NotificationService> create(
      Provider<Notifier>
          notifierProvider,
      Provider<com.squareup.otto.Bus> busProvider) {
    return new NotificationService_MembersInjector(
        notifierProvider, busProvider);
  }

  /**
   * A null instance throws NullPointerException. Otherwise both fields are overwritten, even when
   * they were set before.
   */
  @Override
  public void injectMembers(NotificationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.notifier = notifierProvider.get();
    instance.bus = busProvider.get();
  }
}
