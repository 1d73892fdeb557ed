/*
 * Wraps BankBalanceFragment.showInputForm as an RxJava Action0, giving a no-argument callback that
 * shows the fragment's input form each time it is called.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import rx.functions.Action0;

final class BankBalanceResetAction implements Action0 {

  private final BankBalanceFragment fragment;

  private BankBalanceResetAction(BankBalanceFragment fragment) {
                this.fragment = fragment;
              }

  public static Action0 create(BankBalanceFragment fragment) {
    return new BankBalanceResetAction(fragment);
  }

  @Override public void call() {
    fragment.showInputForm();
  }
}
