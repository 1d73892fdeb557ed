/*
 * Populates a ReceiveCustomerMoneyFragment: walletApi from the wallet API provider, errorHandler
 * from the Throwable action provider, errorParser from the function that maps a Retrofit Response
 * to a pair of Strings, and tracker from the analytics provider. The injector holds only
 * providers, which it receives through create or the constructor. Each injectMembers call draws
 * fresh values from them for one fragment.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import com.google.android.gms.analytics.Tracker;
import com.talvemex.telenor.mfs.wallet.WalletApi;

import dagger.MembersInjector;
import javax.inject.Provider;
import retrofit.Response;
import android.support.v4.util.Pair;
import rx.functions.Action1;
import rx.functions.Func1;

public final class ReceiveCustomerMoneyFragmentMembersInjector implements MembersInjector<ReceiveCustomerMoneyFragment> {
  private final Provider<WalletApi> apiProvider;

  private final Provider<Action1<Throwable>> errorActionProvider;

  private final Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider;

  private final Provider<Tracker> analyticsProvider;

  public ReceiveCustomerMoneyFragmentMembersInjector(Provider<WalletApi> apiProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider,
      Provider<Tracker> analyticsProvider) { 
    // Null provider checks happen only when assertions are on. When they are off, a null is stored
    // and fails at its first get call.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert errorActionProvider != null;
    this.errorActionProvider = errorActionProvider;
    assert responseMapperProvider != null;
    this.responseMapperProvider = responseMapperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The parameters follow the same order as the constructor, so the arguments pass straight
   * through.
   */
  public static MembersInjector<ReceiveCustomerMoneyFragment> create(
      Provider<WalletApi> apiProvider, Provider<Action1<Throwable>> errorActionProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider,
      Provider<Tracker> analyticsProvider) {
    return new ReceiveCustomerMoneyFragmentMembersInjector(apiProvider, errorActionProvider, responseMapperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReceiveCustomerMoneyFragment instance) {
    // Null is refused explicitly, ahead of any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If one get call throws, the fields assigned before it keep their new values and later fields
    // stay untouched.
    instance.walletApi = apiProvider.get();
    instance.errorHandler = errorActionProvider.get();
    instance.errorParser = responseMapperProvider.get();
    instance.tracker = analyticsProvider.get();
  }
}
