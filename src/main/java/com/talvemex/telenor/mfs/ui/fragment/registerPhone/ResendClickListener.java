/*
 * Passes a click on the resend button to OtpFragment.onResend, which asks for a new code only
 * while fewer than four characters are entered; quick repeat taps are dropped.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResendClickListener extends DebouncingOnClickListener {
  final OtpFragment$$ViewBinder binder;
  final OtpFragment fragment;

  ResendClickListener(OtpFragment$$ViewBinder binder, OtpFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onResend();
  }
}
