package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

/**
 * Has no state, so one shared instance serves every resend. The string is passed to ignoreString.
 */
final class MobileNumberLogAction implements f.c.b_2 {
  private static final MobileNumberLogAction INSTANCE = new MobileNumberLogAction();

  private MobileNumberLogAction() {
  }

  public static f.c.b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object p1) {
    OtpFragment.ignoreString((String) p1);
  }
}
