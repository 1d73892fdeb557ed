/*
 * Hands a click on the OTP screen's continue button to OtpFragment.clickContinue, which checks the
 * entered code's length first; debouncing drops a second tap in quick succession.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContinueClickListener extends DebouncingOnClickListener {
  final OtpFragment$$ViewBinder binder;
  final OtpFragment fragment;

  ContinueClickListener(OtpFragment$$ViewBinder binder, OtpFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickContinue();
  }
}
