/*
 * Adapts MoneyToOtcFragment.showError to a raw Action1, so errors from an RxJava chain reach the
 * fragment.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import rx.functions.Action1;

final class MoneyToOtcFragmentErrorAction implements Action1 {
  private final MoneyToOtcFragment fragment;

  private MoneyToOtcFragmentErrorAction(MoneyToOtcFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(MoneyToOtcFragment fragment) {
    return new MoneyToOtcFragmentErrorAction(fragment);
  }

  @Override
  public void call(Object value) {
    // Anything other than a Throwable throws ClassCastException here. A null still passes through.
    fragment.showError((Throwable) value);
  }
}
