package com.talvemex.telenor.mfs.ui.fragment.wallet;

import com.talvemex.telenor.mfs.wallet.WalletApi;

/**
 * Copies both dependencies into the fragment's package-private fields; it must run before the
 * fragment uses them.
 */
public final class BalanceDashboardInjector implements a.b_2<BalanceDashboardFragment> {
  private final d.a.a_2<WalletApi> balanceServiceProvider;
  private final d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;

  public BalanceDashboardInjector(d.a.a_2<WalletApi> balanceServiceProvider, d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null is accepted here.
    assert balanceServiceProvider != null;
    this.balanceServiceProvider = balanceServiceProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static a.b_2<BalanceDashboardFragment> create(d.a.a_2<WalletApi> balanceServiceProvider, d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider) {  
      return new BalanceDashboardInjector(balanceServiceProvider, errorHandlerProvider);
  }

  @Override
  public void a(BalanceDashboardFragment instance) {  
    // A null target fails here with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls b() again; the fragment keeps what it gets until it is injected again.
    instance.balanceService = balanceServiceProvider.b();
    instance.errorHandler = errorHandlerProvider.b();
  }
}
