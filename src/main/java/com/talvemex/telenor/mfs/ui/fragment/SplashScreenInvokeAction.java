package com.talvemex.telenor.mfs.ui.fragment;

/**
 * Stateless, so one instance is shared. A value that is not an f.ab throws ClassCastException.
 */
final class SplashScreenInvokeAction implements f.m {
  private static final SplashScreenInvokeAction INSTANCE = new SplashScreenInvokeAction();

  private SplashScreenInvokeAction() {
  }

  public static f.m getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(java.lang.Object value) {
    SplashScreenFragment.runProgress((f.ab) value);
  }
}
