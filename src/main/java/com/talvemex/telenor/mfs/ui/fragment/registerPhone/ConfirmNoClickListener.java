/*
 * Forwards a click to ConfirmPhoneFragment.clickNo through ButterKnife's debouncing base class,
 * which ignores repeat clicks that arrive in quick succession before the first is handled.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmNoClickListener extends DebouncingOnClickListener {
  final ConfirmPhoneFragment$$ViewBinder binder;
  final ConfirmPhoneFragment fragment;

  ConfirmNoClickListener(ConfirmPhoneFragment$$ViewBinder binder, ConfirmPhoneFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickNo();
  }
}
