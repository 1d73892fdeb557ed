package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import com.google.android.gms.analytics.Tracker;
import com.talvemex.telenor.mfs.data.account.AccountRepository;

import dagger.MembersInjector;

public final class ChangePinFragmentMembersInjector implements MembersInjector<ChangePinFragment> {
  private final d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;

  private final d.a.a_2<AccountRepository> dataManagerProvider;

  private final d.a.a_2<Tracker> analyticsTrackerProvider;

  public ChangePinFragmentMembersInjector(
      d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
      d.a.a_2<AccountRepository> dataManagerProvider,
      d.a.a_2<Tracker> analyticsTrackerProvider) {    assert errorHandlerProvider != null;
    // The asserts only run when assertions are enabled. Otherwise a null provider goes unnoticed
    // until injectMembers calls it.
    this.errorHandlerProvider = errorHandlerProvider;    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;  }

  public static MembersInjector<ChangePinFragment> create(
      d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
      d.a.a_2<AccountRepository> dataManagerProvider,
      d.a.a_2<Tracker> analyticsTrackerProvider) {  
    return new ChangePinFragmentMembersInjector(errorHandlerProvider, dataManagerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ChangePinFragment instance) {
    // A null target fails fast with a descriptive message, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads all three providers again, so injecting twice replaces every value.
    instance.errorHandler = errorHandlerProvider.b();
    instance.repository = dataManagerProvider.b();
    instance.tracker = analyticsTrackerProvider.b();
  }
}
