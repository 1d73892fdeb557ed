package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

/**
 * Calls hideProgress on the captured fragment, which re-enables the inputs and hides the bar.
 */
final class ChangePinHideProgressAction implements f.c.a_2 {
  private final ChangePinFragment fragment;

  private ChangePinHideProgressAction(ChangePinFragment fragment) {
    this.fragment = fragment;
  }

  public static f.c.a_2 create(ChangePinFragment fragment) {
    return new ChangePinHideProgressAction(fragment);
  }

  @Override
  public void call() {
    fragment.hideProgress();
  }
}
