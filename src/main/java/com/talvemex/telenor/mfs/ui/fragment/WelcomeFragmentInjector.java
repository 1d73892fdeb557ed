/*
 * Fills WelcomeFragment.tracker from one provider, as a Dagger members injector.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeFragmentInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<com.google.android.gms.analytics.Tracker> trackerProvider;

  public WelcomeFragmentInjector(Provider<com.google.android.gms.analytics.Tracker> trackerProvider) {
    // This assert only checks when assertions are enabled at runtime.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<WelcomeFragment> create(Provider<com.google.android.gms.analytics.Tracker> trackerProvider) {
      return new WelcomeFragmentInjector(trackerProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // A null target is rejected before the provider is asked for a tracker.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // tracker is assigned from trackerProvider.get() on every call.
    instance.tracker = trackerProvider.get();
  }

}
