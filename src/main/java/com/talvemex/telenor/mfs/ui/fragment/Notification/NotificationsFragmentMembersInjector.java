package com.talvemex.telenor.mfs.ui.fragment.Notification;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

public final class NotificationsFragmentMembersInjector implements MembersInjector<NotificationsFragment> {
  private final d.a.a_2<Tracker> analyticsTrackerProvider;

  public NotificationsFragmentMembersInjector(
      d.a.a_2<Tracker> analyticsTrackerProvider) {    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      d.a.a_2<Tracker> analyticsTrackerProvider) {  
    return new NotificationsFragmentMembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // A null target fails fast with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analyticsTracker = analyticsTrackerProvider.b();
  }
}
