/*
 * Fills three fields of a CashOutFragment from Dagger providers: the wallet API goes into
 * transactionInteractor, and the error handler and the analytics tracker go into their own fields.
 * The constructor or create stores the providers once. Each injectMembers call then asks every
 * provider for a value and assigns it, so the fragment's fields stay unset until injection runs.
 */
package com.talvemex.telenor.mfs.ui.fragment.cash;

import com.google.android.gms.analytics.Tracker;
import com.talvemex.telenor.mfs.wallet.WalletApi;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.functions.Action1;

public final class CashOutFragment_MembersInjector implements MembersInjector<CashOutFragment> {
  private final Provider<WalletApi> apiProvider;
  private final Provider<Action1<Throwable>> errorHandlerProvider;
  private final Provider<Tracker> trackerProvider;

  public CashOutFragment_MembersInjector(Provider<WalletApi> apiProvider, Provider<Action1<Throwable>> errorHandlerProvider, Provider<Tracker> trackerProvider) {
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails at get() during injection.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CashOutFragment> create(Provider<WalletApi> apiProvider, Provider<Action1<Throwable>> errorHandlerProvider, Provider<Tracker> trackerProvider) {
    return new CashOutFragment_MembersInjector(apiProvider, errorHandlerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CashOutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transactionInteractor = apiProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
