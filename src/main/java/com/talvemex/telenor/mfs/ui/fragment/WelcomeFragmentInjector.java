package com.talvemex.telenor.mfs.ui.fragment;

public final class WelcomeFragmentInjector implements a.b_2<WelcomeFragment> {
  private final d.a.a_2<com.google.android.gms.analytics.k> trackerProvider;

  public WelcomeFragmentInjector(d.a.a_2<com.google.android.gms.analytics.k> trackerProvider) {
    // assert checks only when assertions are enabled; otherwise a null provider is stored.
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static a.b_2<WelcomeFragment> create(d.a.a_2<com.google.android.gms.analytics.k> trackerProvider) {
      return new WelcomeFragmentInjector(trackerProvider);
  }

  @Override
  public void a(WelcomeFragment instance) {
    // Null targets are rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // tracker is assigned from trackerProvider.b() on every call.
    instance.tracker = trackerProvider.b();
  }

}
