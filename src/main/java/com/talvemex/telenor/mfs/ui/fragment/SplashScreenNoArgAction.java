package com.talvemex.telenor.mfs.ui.fragment;

/**
 * Stateless, so one shared instance calls SplashScreenFragment.postSplashDone.
 */
final class SplashScreenNoArgAction implements rx.functions.Action0 {
  private static final SplashScreenNoArgAction INSTANCE = new SplashScreenNoArgAction();

  private SplashScreenNoArgAction() {
  }

  public static rx.functions.Action0 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call() {
    SplashScreenFragment.postSplashDone();
  }
}
