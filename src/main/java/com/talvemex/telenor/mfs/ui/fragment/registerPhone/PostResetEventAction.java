/*
 * Completion hook for clickContinue's confirmation stream: it calls OtpFragment.postResetEvent,
 * which posts a ResetEvent for the number.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

final class PostResetEventAction implements rx.functions.Action0 {
  private final OtpFragment fragment;

  private PostResetEventAction(OtpFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action0 create(OtpFragment fragment) {
    return new PostResetEventAction(fragment);
  }

  @Override
  public void call() {
    fragment.postResetEvent();
  }
}
