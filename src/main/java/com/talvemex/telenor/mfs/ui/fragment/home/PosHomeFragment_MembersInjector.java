/*
 * Sets the analytics Tracker field of a PosHomeFragment from a Dagger provider. injectMembers
 * calls the provider's get on every call and throws NullPointerException for a null fragment.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosHomeFragment_MembersInjector implements MembersInjector<PosHomeFragment> {
  private final Provider<Tracker> analyticsProvider;

  public PosHomeFragment_MembersInjector(Provider<Tracker> analyticsProvider) {
    // The assert takes effect only when Java assertions are enabled.
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PosHomeFragment> create(Provider<Tracker> analyticsProvider) {
    return new PosHomeFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(PosHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.analytics = analyticsProvider.get();
  }
}
