package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

/**
 * Callback that only calls restoreInputs on the ConfirmPhoneFragment it was created with.
 */
final class ReceiverRegisterAction implements f.c.a_2 {
  private final ConfirmPhoneFragment fragment;

  private ReceiverRegisterAction(ConfirmPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static f.c.a_2 create(ConfirmPhoneFragment fragment) {
    return new ReceiverRegisterAction(fragment);
  }

  @Override
  public void call() {
    fragment.restoreInputs();
  }
}
