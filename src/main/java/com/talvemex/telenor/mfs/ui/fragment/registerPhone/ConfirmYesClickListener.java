/*
 * Forwards a click to ConfirmPhoneFragment.clickYes; the ButterKnife debouncing base class ignores
 * repeat clicks that arrive in quick succession before the first one is handled.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmYesClickListener extends DebouncingOnClickListener {
  final ConfirmPhoneFragment$$ViewBinder binder;
  final ConfirmPhoneFragment fragment;

  ConfirmYesClickListener(ConfirmPhoneFragment$$ViewBinder binder, ConfirmPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickYes();
  }
}
