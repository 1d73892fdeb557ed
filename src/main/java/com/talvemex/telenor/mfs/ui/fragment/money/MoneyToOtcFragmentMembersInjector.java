/*
 * Sets the four dependency fields of a MoneyToOtcFragment: transferService from the wallet API
 * provider, errorHandler from the Throwable action provider, responseMapper from the
 * Response-to-String-pair function provider, and tracker from the analytics provider. An injector
 * made once through create can serve many fragments, because it keeps only the providers and asks
 * them for values at each injectMembers call.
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

public final class MoneyToOtcFragmentMembersInjector implements MembersInjector<MoneyToOtcFragment> {
  private final Provider<WalletApi> apiProvider;

  private final Provider<Action1<Throwable>> errorActionProvider;

  private final Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider;

  private final Provider<Tracker> analyticsProvider;

  public MoneyToOtcFragmentMembersInjector(Provider<WalletApi> apiProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider,
      Provider<Tracker> analyticsProvider) { 
    // These asserts only fire with assertions enabled. Without them, a null provider is accepted
    // and the failure moves to the first injectMembers call.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert errorActionProvider != null;
    this.errorActionProvider = errorActionProvider;
    assert responseMapperProvider != null;
    this.responseMapperProvider = responseMapperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MoneyToOtcFragment> create(Provider<WalletApi> apiProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider,
      Provider<Tracker> analyticsProvider) {
    return new MoneyToOtcFragmentMembersInjector(apiProvider, errorActionProvider, responseMapperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MoneyToOtcFragment instance) {
    // This rejects a null target explicitly, with a clear message, before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order matches the constructor's parameter order. If a provider throws, the
    // fields above it are already set and the ones below keep their old values.
    instance.transferService = apiProvider.get();
    instance.errorHandler = errorActionProvider.get();
    instance.responseMapper = responseMapperProvider.get();
    instance.tracker = analyticsProvider.get();
  }
}
