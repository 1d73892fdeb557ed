package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import com.talvemex.telenor.mfs.data.account.AccountRepository;

/**
 * Sets phoneService and errorHandler on a ConfirmPhoneFragment from the two sources given at
 * construction.
 */
public final class ConfirmPhoneFragmentInjector implements a.b_2<ConfirmPhoneFragment> {
  private final d.a.a_2<AccountRepository> apiService;

  private final d.a.a_2<f.c.b_2<Throwable>> errorHandler;

  public ConfirmPhoneFragmentInjector(
      d.a.a_2<AccountRepository> apiService,
      d.a.a_2<f.c.b_2<Throwable>> errorHandler) {
    // These asserts only run when assertions are enabled. Otherwise a null source is not caught
    // until injection uses it.
    assert apiService != null;
    this.apiService = apiService;
    assert errorHandler != null;
    this.errorHandler = errorHandler;
  }

  public static a.b_2<ConfirmPhoneFragment> create(
      d.a.a_2<AccountRepository> apiService,
      d.a.a_2<f.c.b_2<Throwable>> errorHandler) {
    return new ConfirmPhoneFragmentInjector(
        apiService, errorHandler);
  }

  @Override
  public void a(ConfirmPhoneFragment instance) {
    // A null fragment is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.phoneService = apiService.b();
    instance.errorHandler = errorHandler.b();
  }
}
