/*
 * Holds one provider for each injectable field of BalanceDashboardFragment. On each injectMembers
 * call it copies a value from each provider into the fragment's package-private fields. create is
 * a static factory that does the same as the constructor.
 */
package com.talvemex.telenor.mfs.ui.fragment.wallet;

import com.talvemex.telenor.mfs.wallet.WalletApi;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;

public final class BalanceDashboardInjector implements MembersInjector<BalanceDashboardFragment> {
  private final Provider<WalletApi> balanceServiceProvider;
  private final Provider<Action1<Throwable>> errorHandlerProvider;

  public BalanceDashboardInjector(Provider<WalletApi> balanceServiceProvider, Provider<Action1<Throwable>> errorHandlerProvider) {  
    // These checks run only when JVM assertions are enabled. Otherwise a null provider is accepted
    // and fails only when injectMembers calls get() on it.
    assert balanceServiceProvider != null;
    this.balanceServiceProvider = balanceServiceProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<BalanceDashboardFragment> create(Provider<WalletApi> balanceServiceProvider, Provider<Action1<Throwable>> errorHandlerProvider) {  
      return new BalanceDashboardInjector(balanceServiceProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(BalanceDashboardFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() again; the fragment keeps what it gets until it is injected again.
    instance.balanceService = balanceServiceProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }
}
