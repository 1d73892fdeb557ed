/*
 * Adds each emitted value to a progress bar's current progress.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.widget.ProgressBar;

final class ProgressBarIncrementAction implements rx.functions.Action1 {
  private final ProgressBar progressBar;

  private ProgressBarIncrementAction(ProgressBar progressBar) {
    this.progressBar = progressBar;
  }

  public static rx.functions.Action1 create(ProgressBar progressBar) {
    return new ProgressBarIncrementAction(progressBar);
  }

  @Override
  public void call(Object value) {
    // The value must be an Integer: any other type throws ClassCastException, and null throws
    // NullPointerException on unboxing.
    progressBar.incrementProgressBy((Integer) value);
  }
}
