package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

/**
 * Callback that only calls postConfirmEvent on the ConfirmPhoneFragment it was created with.
 */
final class SaveRegisteredAction implements f.c.a_2 {
  private final ConfirmPhoneFragment fragment;

  private SaveRegisteredAction(ConfirmPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static f.c.a_2 create(ConfirmPhoneFragment fragment) {
    return new SaveRegisteredAction(fragment);
  }

  @Override
  public void call() {
    fragment.postConfirmEvent();
  }
}
