package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

/**
 * Has no state, so one shared instance serves every resend. The string is passed to ignoreString.
 */
final class MobileNumberLogAction implements rx.functions.Action1 {
  private static final MobileNumberLogAction INSTANCE = new MobileNumberLogAction();

  private MobileNumberLogAction() {
  }

  public static rx.functions.Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object value) {
    OtpFragment.ignoreString((String) value);
  }
}
