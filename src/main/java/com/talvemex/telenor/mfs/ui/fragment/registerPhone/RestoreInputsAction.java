/*
 * Action0 that calls ConfirmPhoneFragment.restoreInputs on the fragment captured by create, for
 * use as a callback on an Rx stream.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

final class RestoreInputsAction implements rx.functions.Action0 {
  private final ConfirmPhoneFragment fragment;

  private RestoreInputsAction(ConfirmPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action0 create(ConfirmPhoneFragment fragment) {
    return new RestoreInputsAction(fragment);
  }

  @Override
  public void call() {
    fragment.restoreInputs();
  }
}
