package com.talvemex.telenor.mfs.ui.fragment;

/**
 * Stateless, so one instance is shared. A value that is not an rx.Subscriber throws ClassCastException.
 */
final class SplashProgressOnSubscribe implements rx.Observable.OnSubscribe {
  private static final SplashProgressOnSubscribe INSTANCE = new SplashProgressOnSubscribe();

  private SplashProgressOnSubscribe() {
  }

  public static rx.Observable.OnSubscribe getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object value) {
    SplashScreenFragment.runProgress((rx.Subscriber) value);
  }
}
