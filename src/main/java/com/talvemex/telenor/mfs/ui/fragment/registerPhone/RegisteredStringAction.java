package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

final class RegisteredStringAction implements rx.functions.Action1 {
  private final OtpFragment fragment;

  private RegisteredStringAction(OtpFragment fragment) {
    this.fragment = fragment;
  }

  public static rx.functions.Action1 create(OtpFragment fragment) {
    return new RegisteredStringAction(fragment);
  }

  @Override
  public void call(Object value) {
    // Casts the value to String and passes it to markRegistered, which sets the "isRegistered"
    // flag.
    fragment.markRegistered((String) value);
  }
}
