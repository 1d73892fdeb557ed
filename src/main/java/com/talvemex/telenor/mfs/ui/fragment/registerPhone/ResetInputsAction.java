/*
 * Terminate hook for clickContinue's confirmation stream: on completion or error it calls
 * OtpFragment.resetInputs, re-enabling the inputs disabled before the request.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

final class ResetInputsAction implements rx.functions.Action0 {
  private final OtpFragment fragment;

  private ResetInputsAction(OtpFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action0 create(OtpFragment fragment) {
    return new ResetInputsAction(fragment);
  }

  @Override
  public void call() {
    fragment.resetInputs();
  }
}
