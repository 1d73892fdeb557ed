/*
 * Adapts the static SplashScreenFragment.postSplashDone to rx Action0, so it can be passed where a
 * zero-argument callback is expected.
 */
package com.talvemex.telenor.mfs.ui.fragment;

/**
 * Stateless, so one shared instance calls SplashScreenFragment.postSplashDone.
 */
final class SplashDoneAction implements rx.functions.Action0 {
  private static final SplashDoneAction INSTANCE = new SplashDoneAction();

  private SplashDoneAction() {
  }

  public static rx.functions.Action0 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call() {
    SplashScreenFragment.postSplashDone();
  }
}
