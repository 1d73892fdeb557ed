/*
 * Gives a PayMerchantFragment its wallet API, its Throwable error handler, its analytics Tracker,
 * and a function that maps a Retrofit Response to a pair of Strings. The fragment stores that
 * function in its errorParser field. Unlike the sibling injectors here, create and the constructor
 * take the Tracker provider before the mapper provider.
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

public final class PayMerchantFragmentMembersInjector implements MembersInjector<PayMerchantFragment> {
  private final Provider<WalletApi> apiProvider;

  private final Provider<Action1<Throwable>> errorActionProvider;

  private final Provider<Tracker> analyticsProvider;

  private final Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider;

  public PayMerchantFragmentMembersInjector(Provider<WalletApi> apiProvider,
      Provider<Action1<Throwable>> errorActionProvider, Provider<Tracker> analyticsProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider) { 
    // These asserts apply only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException when injectMembers calls get on it.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert errorActionProvider != null;
    this.errorActionProvider = errorActionProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
    assert responseMapperProvider != null;
    this.responseMapperProvider = responseMapperProvider;
  }

  public static MembersInjector<PayMerchantFragment> create(Provider<WalletApi> apiProvider,
      Provider<Action1<Throwable>> errorActionProvider, Provider<Tracker> analyticsProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider) {
    // Arguments are passed in the constructor's own order: API, error action, tracker, then
    // mapper.
    return new PayMerchantFragmentMembersInjector(apiProvider, errorActionProvider, analyticsProvider, responseMapperProvider);
  }

  @Override
  public void injectMembers(PayMerchantFragment instance) {
    // A null fragment fails fast here, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is read afresh on each call, and its value overwrites the matching field.
    instance.walletApi = apiProvider.get();
    instance.errorHandler = errorActionProvider.get();
    instance.tracker = analyticsProvider.get();
    instance.errorParser = responseMapperProvider.get();
  }
}
