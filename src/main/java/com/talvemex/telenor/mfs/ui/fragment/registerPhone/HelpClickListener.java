/*
 * Sends a click on the help button to OtpFragment.callForHelp, which opens help through
 * HelpLauncher; taps repeated in quick succession are dropped by the debouncing base.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpClickListener extends DebouncingOnClickListener {
  final OtpFragment$$ViewBinder binder;
  final OtpFragment fragment;

  HelpClickListener(OtpFragment$$ViewBinder binder, OtpFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.callForHelp();
  }
}
