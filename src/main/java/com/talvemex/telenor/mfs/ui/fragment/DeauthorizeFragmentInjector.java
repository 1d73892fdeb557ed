/*
 * Fills a DeauthorizeFragment's deregisterRepository and errorHandler fields from two providers,
 * as a Dagger members injector. Each injectMembers call asks both providers again, so the fragment
 * receives whatever instances their scopes yield at that moment.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;

public final class DeauthorizeFragmentInjector implements MembersInjector<DeauthorizeFragment> {
  private final Provider<AccountRepository> deregisterRepositoryProvider;

  private final Provider<Action1<Throwable>> errorHandlerProvider;

  public DeauthorizeFragmentInjector(Provider<AccountRepository> deregisterRepositoryProvider, Provider<Action1<Throwable>> errorHandlerProvider) {
    // These assert checks run only when assertions are enabled at runtime; otherwise the
    // constructor accepts null providers without complaint.
    assert deregisterRepositoryProvider != null;
    this.deregisterRepositoryProvider = deregisterRepositoryProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<DeauthorizeFragment> create(Provider<AccountRepository> deregisterRepositoryProvider, Provider<Action1<Throwable>> errorHandlerProvider) {
      return new DeauthorizeFragmentInjector(deregisterRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(DeauthorizeFragment instance) {
    // A null target is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be non-private in DeauthorizeFragment, since they are assigned directly
    // from this class in the same package.
    instance.deregisterRepository = deregisterRepositoryProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
  }

}
