/*
 * Success callback of clickContinue's confirmation request: each emitted value, cast to String, is
 * passed to OtpFragment.markRegistered, which stores the registration flag.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

final class MarkRegisteredAction implements rx.functions.Action1 {
  private final OtpFragment fragment;

  private MarkRegisteredAction(OtpFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(OtpFragment fragment) {
    return new MarkRegisteredAction(fragment);
  }

  @Override
  public void call(Object value) {
    fragment.markRegistered((String) value);
  }
}
