/*
 * Fills a PhoneTopUpFragment's four injected fields from providers, following Dagger's
 * MembersInjector contract. create only wraps the constructor. Each injectMembers call takes one
 * fresh get() from every provider, so each call receives whatever the providers return at that
 * moment.
 */
package com.talvemex.telenor.mfs.ui.fragment.phonetopup;

import android.support.v4.util.Pair;

import com.google.android.gms.analytics.Tracker;

import retrofit.Response;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;
import rx.functions.Func1;

public final class PhoneTopUpFragmentInjector implements MembersInjector<PhoneTopUpFragment> {
      private final Provider<com.talvemex.telenor.mfs.data.mapping.PairSource> topUpServiceProvider;
      private final Provider<Action1<Throwable>> errorActionProvider;
      private final Provider<Tracker> trackerProvider;
      private final Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider;

  /**
   * The assert checks below run only when assertions are enabled; otherwise a null provider is
   * stored and fails later in injectMembers.
   */
  public PhoneTopUpFragmentInjector(Provider<com.talvemex.telenor.mfs.data.mapping.PairSource> topUpServiceProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<Tracker> trackerProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later in injectMembers.
    assert topUpServiceProvider != null;
    this.topUpServiceProvider = topUpServiceProvider;
    assert errorActionProvider != null;
    this.errorActionProvider = errorActionProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert responseMapperProvider != null;
    this.responseMapperProvider = responseMapperProvider;
  }

  public static MembersInjector<PhoneTopUpFragment> create(
      Provider<com.talvemex.telenor.mfs.data.mapping.PairSource> topUpServiceProvider,
      Provider<Action1<Throwable>> errorActionProvider,
      Provider<Tracker> trackerProvider,
      Provider<Func1<Response<?>, Pair<String, String>>> responseMapperProvider) {
    return new PhoneTopUpFragmentInjector(topUpServiceProvider, errorActionProvider, trackerProvider, responseMapperProvider);
  }

  @Override
  public void injectMembers(PhoneTopUpFragment instance) {
    // A null target is rejected with a clear message instead of failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // The fields are assigned directly, which works because they are package-private and this
      // class is in the same package.
      instance.topUpService = topUpServiceProvider.get();
      instance.errorAction = errorActionProvider.get();
      instance.tracker = trackerProvider.get();
      instance.responseMapper = responseMapperProvider.get();
  }

}
