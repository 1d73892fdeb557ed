/*
 * Dagger members injector that fills three fields of a ChangePinFragment from providers: the
 * Throwable error handler, the AccountRepository and the analytics Tracker. The providers are
 * given once, either to the constructor or through the static create factory. Each injectMembers
 * call asks every provider for a value again, so whether fragments share instances depends on how
 * the providers are scoped.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import com.google.android.gms.analytics.Tracker;
import com.talvemex.telenor.mfs.data.account.AccountRepository;

import dagger.MembersInjector;
import javax.inject.Provider;
import rx.functions.Action1;

public final class ChangePinFragmentMembersInjector implements MembersInjector<ChangePinFragment> {
  private final Provider<Action1<Throwable>> errorHandlerProvider;

  private final Provider<AccountRepository> dataManagerProvider;

  private final Provider<Tracker> analyticsTrackerProvider;

  public ChangePinFragmentMembersInjector(
      Provider<Action1<Throwable>> errorHandlerProvider,
      Provider<AccountRepository> dataManagerProvider,
      Provider<Tracker> analyticsTrackerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // only fails when injectMembers calls get on it.
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert analyticsTrackerProvider != null;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ChangePinFragment> create(
      Provider<Action1<Throwable>> errorHandlerProvider,
      Provider<AccountRepository> dataManagerProvider,
      Provider<Tracker> analyticsTrackerProvider) {
    return new ChangePinFragmentMembersInjector(errorHandlerProvider, dataManagerProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ChangePinFragment instance) {
    // A null fragment is refused before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorHandler = errorHandlerProvider.get();
    instance.repository = dataManagerProvider.get();
    instance.tracker = analyticsTrackerProvider.get();
  }
}
