/*
 * Dagger members injector that sets a NotificationsFragment's analyticsTracker from a single
 * provider, given to the constructor or through create. Each injectMembers call fetches a fresh
 * value from the provider.
 */
package com.talvemex.telenor.mfs.ui.fragment.Notification;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationsFragmentMembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<Tracker> analyticsTrackerProvider;

  public NotificationsFragmentMembersInjector(
      Provider<Tracker> analyticsTrackerProvider) {    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<Tracker> analyticsTrackerProvider) {  
    return new NotificationsFragmentMembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // A null fragment is refused with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
