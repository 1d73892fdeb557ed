/*
 * Adapts a MoneyToOtcFragment to RxJava's Action0, so its enableInputs can be handed to any API
 * that takes a no-argument callback.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import rx.functions.Action0;

final class MoneyToOtcFragmentEnableInputsAction implements Action0 {
  private final MoneyToOtcFragment fragment;

  private MoneyToOtcFragmentEnableInputsAction(MoneyToOtcFragment fragment) {
    this.fragment = fragment;
  }

  public static Action0 create(MoneyToOtcFragment fragment) {
    return new MoneyToOtcFragmentEnableInputsAction(fragment);
  }

  @Override
  public void call() {
    fragment.enableInputs();
  }
}
