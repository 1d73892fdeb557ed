package com.talvemex.telenor.mfs.ui.fragment.phonetopup;

import android.support.v4.g.m;

import com.google.android.gms.analytics.k;

import retrofit.Response;

/**
 * Fills the four injected fields of PhoneTopUpFragment from their providers.
 */
public final class PhoneTopUpFragmentInjector implements a.b_2<PhoneTopUpFragment> {
      private final d.a.a_2<com.talvemex.telenor.mfs.data.mapping.PairSource> topUpServiceProvider;
      private final d.a.a_2<f.c.b_2<Throwable>> errorActionProvider;
      private final d.a.a_2<k> trackerProvider;
      private final d.a.a_2<f.c.g_2<Response<?>, m<String, String>>> responseMapperProvider;

  public PhoneTopUpFragmentInjector(d.a.a_2<com.talvemex.telenor.mfs.data.mapping.PairSource> topUpServiceProvider,
      d.a.a_2<f.c.b_2<Throwable>> errorActionProvider,
      d.a.a_2<k> trackerProvider,
      d.a.a_2<f.c.g_2<Response<?>, m<String, String>>> responseMapperProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later in a.
    assert topUpServiceProvider != null;
    this.topUpServiceProvider = topUpServiceProvider;
    assert errorActionProvider != null;
    this.errorActionProvider = errorActionProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert responseMapperProvider != null;
    this.responseMapperProvider = responseMapperProvider;
  }

  /**
   * Same as calling the constructor; same provider order and checks.
   */
  public static a.b_2<PhoneTopUpFragment> create(
      d.a.a_2<com.talvemex.telenor.mfs.data.mapping.PairSource> topUpServiceProvider,
      d.a.a_2<f.c.b_2<Throwable>> errorActionProvider,
      d.a.a_2<k> trackerProvider,
      d.a.a_2<f.c.g_2<Response<?>, m<String, String>>> responseMapperProvider) {  return new PhoneTopUpFragmentInjector(topUpServiceProvider, errorActionProvider, trackerProvider, responseMapperProvider);
  }

  @Override
  public void a(PhoneTopUpFragment instance) {
    // A null fragment is rejected with an explicit message before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Each field is set from its own provider on every call.
      instance.topUpService = topUpServiceProvider.b();
      instance.errorAction = errorActionProvider.b();
      instance.tracker = trackerProvider.b();
      instance.responseMapper = responseMapperProvider.b();
  }

}
