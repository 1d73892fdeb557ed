/*
 * Fills BankOutFragment's bankService, errorAction and tracker fields from three javax.inject
 * providers kept since construction. Each injectMembers call asks every provider for a value
 * again, so whether fragments share one WalletApi, error action or Tracker depends on how those
 * providers are scoped.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import com.google.android.gms.analytics.Tracker;
import com.talvemex.telenor.mfs.wallet.WalletApi;

import dagger.MembersInjector;
import javax.inject.Provider;
import rx.functions.Action1;

public final class BankOutFragment_MembersInjector implements MembersInjector<BankOutFragment> {
  private final Provider<WalletApi> serviceProvider;

  private final Provider<Action1<Throwable>> errorActionProvider;

  private final Provider<Tracker> trackerProvider;

  public BankOutFragment_MembersInjector(
      Provider<WalletApi> serviceProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<Tracker> trackerProvider) {
    // These null checks run only when assertions are enabled; otherwise a null provider fails
    // later with a NullPointerException in injectMembers.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert errorActionProvider != null;
    this.errorActionProvider = errorActionProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<BankOutFragment> create(
      Provider<WalletApi> serviceProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<Tracker> trackerProvider) {
    return new BankOutFragment_MembersInjector(
        serviceProvider, errorActionProvider, trackerProvider);
  }

  @Override
  public void injectMembers(BankOutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These are the fields BankOutFragment reads in onResume and validateStep, so this must run
    // before either.
    instance.bankService = serviceProvider.get();
    instance.errorAction = errorActionProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
