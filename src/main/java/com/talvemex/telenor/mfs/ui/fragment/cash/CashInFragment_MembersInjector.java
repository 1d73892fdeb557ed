/*
 * Dagger members injector that fills CashInFragment's transactionInteractor, errorHandler and
 * tracker fields from three providers. create builds one around the given providers. Each
 * injectMembers call then asks every provider for a value and writes it into the fragment. The
 * fragment reads these fields in validateStep and onResume, so injection has to finish before
 * either runs.
 */
package com.talvemex.telenor.mfs.ui.fragment.cash;

import com.google.android.gms.analytics.Tracker;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;

public final class CashInFragment_MembersInjector implements MembersInjector<CashInFragment> {
  private final Provider<WalletApi> transactionServiceProvider;

  private final Provider<Action1<Throwable>> errorHandlerProvider;

  private final Provider<Tracker> trackerProvider;

  public CashInFragment_MembersInjector(
      Provider<WalletApi> transactionServiceProvider,
      Provider<Action1<Throwable>> errorHandlerProvider,
      Provider<Tracker> trackerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // in injectMembers(CashInFragment).
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<CashInFragment> create(
      Provider<WalletApi> transactionServiceProvider,
      Provider<Action1<Throwable>> errorHandlerProvider,
      Provider<Tracker> trackerProvider) {
    return new CashInFragment_MembersInjector(
        transactionServiceProvider, errorHandlerProvider, trackerProvider);
  }

  @Override
  public void injectMembers(CashInFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs again on every injection. Whether two fragments share a value depends on the
    // provider's scope.
    instance.transactionInteractor = transactionServiceProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.tracker = trackerProvider.get();
  }
}
