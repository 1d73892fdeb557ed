/*
 * Adapts MoneyToMobileFragment.resetLoadingState to RxJava's no-argument Action0, built only
 * through create, so the reset can be handed to an operator as a callback.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

final class MoneyToMobileResetAction implements rx.functions.Action0 {
  private final MoneyToMobileFragment fragment;

  private MoneyToMobileResetAction(MoneyToMobileFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action0 create(MoneyToMobileFragment fragment) {
    return new MoneyToMobileResetAction(fragment);
  }

  @Override
  public void call() {
    fragment.resetLoadingState();
  }
}
