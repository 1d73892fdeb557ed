/*
 * Action0 that calls ConfirmPhoneFragment.postConfirmEvent on the fragment captured at create time
 * whenever the stream it is attached to fires it.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

final class PostConfirmEventAction implements rx.functions.Action0 {
  private final ConfirmPhoneFragment fragment;

  private PostConfirmEventAction(ConfirmPhoneFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action0 create(ConfirmPhoneFragment fragment) {
    return new PostConfirmEventAction(fragment);
  }

  @Override
  public void call() {
    fragment.postConfirmEvent();
  }
}
