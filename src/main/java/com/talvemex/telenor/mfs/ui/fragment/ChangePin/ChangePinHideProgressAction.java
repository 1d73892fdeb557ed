/*
 * Action0 that calls the fragment's hideProgress; it serves as the doOnTerminate step of the
 * change-PIN request, so the inputs come back after success or error.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

final class ChangePinHideProgressAction implements rx.functions.Action0 {
  private final ChangePinFragment fragment;

  private ChangePinHideProgressAction(ChangePinFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action0 create(ChangePinFragment fragment) {
    return new ChangePinHideProgressAction(fragment);
  }

  @Override
  public void call() {
    fragment.hideProgress();
  }
}
