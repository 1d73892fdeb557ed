package com.talvemex.telenor.mfs.ui.fragment;

/**
 * Stateless, so one shared instance calls SplashScreenFragment.postSplashDone.
 */
final class SplashScreenNoArgAction implements f.c.a_2 {
  private static final SplashScreenNoArgAction INSTANCE = new SplashScreenNoArgAction();

  private SplashScreenNoArgAction() {
  }

  public static f.c.a_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call() {
    SplashScreenFragment.postSplashDone();
  }
}
