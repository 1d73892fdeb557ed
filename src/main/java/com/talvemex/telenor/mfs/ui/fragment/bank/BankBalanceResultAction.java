/*
 * Adapts BankBalanceFragment.showSuccess to an untyped RxJava Action1: each value received is cast
 * to a support-library Pair and passed on, so any other value type throws ClassCastException.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.support.v4.util.Pair;

import rx.functions.Action1;

final class BankBalanceResultAction implements Action1 {

  private final BankBalanceFragment fragment;

  private BankBalanceResultAction(BankBalanceFragment fragment) {
                this.fragment = fragment;
              }

  public static Action1 create(BankBalanceFragment fragment) {
    return new BankBalanceResultAction(fragment);
  }

  @Override public void call(Object o) {
    fragment.showSuccess((Pair) o);
  }
}
