package com.talvemex.telenor.mfs.ui.fragment.cash;

import com.google.android.gms.analytics.k;
import com.talvemex.telenor.mfs.wallet.WalletApi;

/**
 * Fills the three non-bound CashInFragment fields from their providers.
 */
public final class CashInFragment_MembersInjector implements a.b_2<CashInFragment> {
  private final d.a.a_2<WalletApi> transactionServiceProvider;

  private final d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;

  private final d.a.a_2<k> trackerProvider;

  public CashInFragment_MembersInjector(
      d.a.a_2<WalletApi> transactionServiceProvider,
      d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
      d.a.a_2<k> trackerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // in a(CashInFragment).
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  public static a.b_2<CashInFragment> create(
      d.a.a_2<WalletApi> transactionServiceProvider,
      d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
      d.a.a_2<k> trackerProvider) {
    return new CashInFragment_MembersInjector(
        transactionServiceProvider, errorHandlerProvider, trackerProvider);
  }

  @Override
  public void a(CashInFragment instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider names differ from the fields: transactionServiceProvider fills
    // transactionInteractor.
    instance.transactionInteractor = transactionServiceProvider.b();
    instance.errorHandler = errorHandlerProvider.b();
    instance.tracker = trackerProvider.b();
  }
}
