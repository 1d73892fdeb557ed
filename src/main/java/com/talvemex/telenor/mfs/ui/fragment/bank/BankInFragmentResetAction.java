/*
 * Wraps BankInFragment.hideProgress as an RxJava Action0, giving a no-argument callback that calls
 * the fragment's hideProgress each time it runs.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import rx.functions.Action0;

final class BankInFragmentResetAction implements Action0 {

  private final BankInFragment fragment;

  private BankInFragmentResetAction(BankInFragment fragment) {
                this.fragment = fragment;
              }

  public static Action0 create(BankInFragment fragment) {
    return new BankInFragmentResetAction(fragment);
  }

  @Override public void call() {
    fragment.hideProgress();
  }
}
