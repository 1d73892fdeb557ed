/*
 * Rx action that holds a fragment, a message, an amount and a position. When it is called with an
 * emitted value, it passes all four together with that value to the fragment's showResult. The
 * constructor is private, so create is the only way to build one.
 */
package com.talvemex.telenor.mfs.ui.fragment.cash;

import android.support.v4.util.Pair;

import rx.functions.Action1;

final class CashOutResultAction implements Action1 {
  private final CashOutFragment fragment;
  private final CharSequence message;
  private final double amount;
  private final int position;

  private CashOutResultAction(CashOutFragment fragment, CharSequence message, double amount, int position) {
    this.fragment = fragment;
    this.message = message;
    this.amount = amount;
    this.position = position;
  }

  /**
   * The amount and position are primitives, so their values are fixed at creation and later
   * changes to the caller's variables do not reach showResult.
   */
  public static Action1 create(CashOutFragment fragment, CharSequence message, double amount, int position) {
    return new CashOutResultAction(fragment, message, amount, position);
  }

  @Override
  public void call(Object o) {
    // The emitted value must be a Pair; any other type throws ClassCastException here.
    fragment.showResult(message, amount, position, (Pair) o);
  }
}
