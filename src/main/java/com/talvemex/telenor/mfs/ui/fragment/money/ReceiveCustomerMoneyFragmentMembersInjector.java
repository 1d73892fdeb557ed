package com.talvemex.telenor.mfs.ui.fragment.money;

import com.google.android.gms.analytics.k;
import com.talvemex.telenor.mfs.wallet.WalletApi;

import dagger.MembersInjector;
import javax.inject.Provider;
import retrofit.Response;
import android.support.v4.g.m;
import rx.functions.Action1;
import f.c.g_2;

/**
 * Fills ReceiveCustomerMoneyFragment's injectable fields from four providers. The fields must stay
 * non-private because they are assigned directly.
 */
public final class ReceiveCustomerMoneyFragmentMembersInjector implements MembersInjector<ReceiveCustomerMoneyFragment> {
  private final Provider<WalletApi> apiProvider;

  private final Provider<Action1<Throwable>> errorActionProvider;

  private final Provider<g_2<Response<?>, m<String, String>>> responseMapperProvider;

  private final Provider<k> analyticsProvider;

  public ReceiveCustomerMoneyFragmentMembersInjector(Provider<WalletApi> apiProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<g_2<Response<?>, m<String, String>>> responseMapperProvider,
      Provider<k> analyticsProvider) { 
    // Checked only when assertions are enabled. Otherwise a null provider fails as a
    // NullPointerException at injectMembers.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert errorActionProvider != null;
    this.errorActionProvider = errorActionProvider;
    assert responseMapperProvider != null;
    this.responseMapperProvider = responseMapperProvider;
    assert analyticsProvider != null;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ReceiveCustomerMoneyFragment> create(
      Provider<WalletApi> apiProvider, Provider<Action1<Throwable>> errorActionProvider,
      Provider<g_2<Response<?>, m<String, String>>> responseMapperProvider,
      Provider<k> analyticsProvider) {
    return new ReceiveCustomerMoneyFragmentMembersInjector(apiProvider, errorActionProvider, responseMapperProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReceiveCustomerMoneyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.transferService = apiProvider.get();
    instance.errorHandler = errorActionProvider.get();
    // The response mapper provider feeds the errorParser field. Every injection calls get() on
    // each provider again.
    instance.errorParser = responseMapperProvider.get();
    instance.tracker = analyticsProvider.get();
  }
}
