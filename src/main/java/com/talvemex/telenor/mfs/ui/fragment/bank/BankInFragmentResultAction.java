/*
 * Adapts BankInFragment.showSuccess to an untyped RxJava Action1. The amount and index are
 * captured at creation and reused on every call; each emitted value is cast to a Pair and passed
 * along with them, so a non-Pair value throws ClassCastException.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.support.v4.util.Pair;

import rx.functions.Action1;

final class BankInFragmentResultAction implements Action1 {

  private final BankInFragment fragment;

  private final double amount;

  private final int index;

  private BankInFragmentResultAction(BankInFragment fragment, double amount, int index) {
                this.fragment = fragment;
      this.amount = amount;
      this.index = index;
              }

  public static Action1 create(BankInFragment fragment, double amount, int index) {
    return new BankInFragmentResultAction(fragment, amount, index);
  }

  @Override public void call(Object o) {
    fragment.showSuccess(amount, index, (Pair) o);
  }
}
