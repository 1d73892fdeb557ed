package com.talvemex.telenor.mfs.ui.fragment;

import com.talvemex.telenor.mfs.data.account.AccountRepository;

public final class DeauthorizeFragmentInjector implements a.b_2<DeauthorizeFragment> {
  private final d.a.a_2<AccountRepository> deregisterRepositoryProvider;

  private final d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;

  public DeauthorizeFragmentInjector(d.a.a_2<AccountRepository> deregisterRepositoryProvider, d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider) {
    // These asserts run only when assertions are enabled; otherwise null providers are stored.
    assert deregisterRepositoryProvider != null;
    this.deregisterRepositoryProvider = deregisterRepositoryProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static a.b_2<DeauthorizeFragment> create(d.a.a_2<AccountRepository> deregisterRepositoryProvider, d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider) {
      return new DeauthorizeFragmentInjector(deregisterRepositoryProvider, errorHandlerProvider);
  }

  @Override
  public void a(DeauthorizeFragment instance) {
    // Null targets are rejected before either field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is assigned first and then the error handler, each taken from its provider on
    // every call.
    instance.deregisterRepository = deregisterRepositoryProvider.b();
    instance.errorHandler = errorHandlerProvider.b();
  }

}
