/*
 * Fills four fields of a MoneyToMobileFragment from providers kept since construction: the wallet
 * API, an action that handles a Throwable, a function that turns a Retrofit Response into a pair
 * of Strings, and an analytics Tracker. Callers build an injector with create or the constructor,
 * then pass each fragment to injectMembers.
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

public final class MoneyToMobileFragmentMembersInjector implements MembersInjector<MoneyToMobileFragment> {
  private final Provider<WalletApi> apiProvider;

  private final Provider<Action1<Throwable>> errorActionProvider;

  private final Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider;

  private final Provider<Tracker> analyticsProvider;

  public MoneyToMobileFragmentMembersInjector(Provider<WalletApi> apiProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider,
      Provider<Tracker> analyticsProvider) { 
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails later, with a NullPointerException inside injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert errorActionProvider != null;
    this.errorActionProvider = errorActionProvider;
    assert responseMapperProvider != null;
    this.responseMapperProvider = responseMapperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MoneyToMobileFragment> create(Provider<WalletApi> apiProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider,
      Provider<Tracker> analyticsProvider) {
    return new MoneyToMobileFragmentMembersInjector(apiProvider, errorActionProvider, responseMapperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MoneyToMobileFragment instance) {
    // A null fragment is rejected before any provider is asked for a value, so no provider is
    // queried for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads every provider again and overwrites the four fields, so injecting the same
    // fragment twice replaces what it held.
    instance.transactionService = apiProvider.get();
    instance.errorAction = errorActionProvider.get();
    instance.resultMapper = responseMapperProvider.get();
    instance.tracker = analyticsProvider.get();
  }
}
