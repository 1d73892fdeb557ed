package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

/**
 * Calls postResetEvent, which passes a ResetEvent for the number to ClientComponent.
 */
final class PostOtpRequestAction implements f.c.a_2 {
  private final OtpFragment fragment;

  private PostOtpRequestAction(OtpFragment fragment) {
    this.fragment = fragment;
  }

  public static f.c.a_2 create(OtpFragment fragment) {
    return new PostOtpRequestAction(fragment);
  }

  @Override
  public void call() {
    fragment.postResetEvent();
  }
}
