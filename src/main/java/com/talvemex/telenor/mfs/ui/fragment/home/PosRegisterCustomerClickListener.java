/*
 * Handles clicks on the register-customer button: once ButterKnife's debouncing base class lets a
 * click through, doClick calls registerCustomer, which posts a RegisterCustomerScreen event.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosRegisterCustomerClickListener extends DebouncingOnClickListener {
  final PosHomeFragment$$ViewBinder binder;
  final PosHomeFragment fragment;

  PosRegisterCustomerClickListener(PosHomeFragment$$ViewBinder binder, PosHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.registerCustomer();
  }
}
