/*
 * Dagger members injector that fills ConfirmPhoneFragment's phoneService and errorHandler fields
 * from the two providers given at construction; create is a static factory for the same thing.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;

public final class ConfirmPhoneFragmentInjector implements MembersInjector<ConfirmPhoneFragment> {
  private final Provider<AccountRepository> apiService;

  private final Provider<Action1<Throwable>> errorHandler;

  public ConfirmPhoneFragmentInjector(
      Provider<AccountRepository> apiService,
      Provider<Action1<Throwable>> errorHandler) {
    // These are Java assert statements, so the null checks run only when assertions are enabled.
    assert apiService != null;
    this.apiService = apiService;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
  }

  public static MembersInjector<ConfirmPhoneFragment> create(
      Provider<AccountRepository> apiService,
      Provider<Action1<Throwable>> errorHandler) {
    return new ConfirmPhoneFragmentInjector(
        apiService, errorHandler);
  }

  @Override
  public void injectMembers(ConfirmPhoneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every injection, so whether a fragment gets a fresh or
    // shared object depends on how each provider is scoped.
    instance.phoneService = apiService.get();
    instance.errorHandler = errorHandler.get();
  }
}
