package com.talvemex.telenor.mfs.ui.fragment;

/**
 * Stateless, so one instance is shared. A value that is not an rx.Subscriber throws ClassCastException.
 */
final class SplashScreenInvokeAction implements rx.Observable.OnSubscribe {
  private static final SplashScreenInvokeAction INSTANCE = new SplashScreenInvokeAction();

  private SplashScreenInvokeAction() {
  }

  public static rx.Observable.OnSubscribe getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(java.lang.Object value) {
    SplashScreenFragment.runProgress((rx.Subscriber) value);
  }
}
