/*
 * Debounced click handler that calls RegistrationSuccessFragment.onGetStarted when its view is
 * clicked; a click that follows too quickly is dropped by the DebouncingOnClickListener base
 * before doClick.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistrationSuccessGetStartedListener extends DebouncingOnClickListener {
  final RegistrationSuccessFragment$$ViewBinder binder;
  final RegistrationSuccessFragment fragment;

  RegistrationSuccessGetStartedListener(RegistrationSuccessFragment$$ViewBinder binder, RegistrationSuccessFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onGetStarted();
  }
}
