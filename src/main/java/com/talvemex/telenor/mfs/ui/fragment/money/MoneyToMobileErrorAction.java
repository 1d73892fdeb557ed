/*
 * Turns each value from an RxJava stream into a call to MoneyToMobileFragment.handleError, casting
 * it to Throwable first; create is the only way to build one.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

final class MoneyToMobileErrorAction implements rx.functions.Action1 {
  private final MoneyToMobileFragment fragment;

  private MoneyToMobileErrorAction(MoneyToMobileFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(MoneyToMobileFragment fragment) {
    return new MoneyToMobileErrorAction(fragment);
  }

  @Override
  public void call(Object result) {
    fragment.handleError((Throwable) result);
  }
}
