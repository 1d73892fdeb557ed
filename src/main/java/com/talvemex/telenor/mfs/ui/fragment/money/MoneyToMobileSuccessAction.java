/*
 * RxJava callback that casts each emitted value to a support-library Pair and passes it to
 * MoneyToMobileFragment.showResult; a value of another type throws ClassCastException.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

final class MoneyToMobileSuccessAction implements rx.functions.Action1 {
  private final MoneyToMobileFragment fragment;

  private MoneyToMobileSuccessAction(MoneyToMobileFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(MoneyToMobileFragment fragment) {
    return new MoneyToMobileSuccessAction(fragment);
  }

  @Override
  public void call(Object result) {
    fragment.showResult((android.support.v4.util.Pair) result);
  }
}
