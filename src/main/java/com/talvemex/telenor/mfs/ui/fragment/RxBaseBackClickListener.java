/*
 * Debounced back-button handler for RxBaseFragment screens: each click that passes the
 * DebouncingOnClickListener filter calls the fragment's popFragment to go back.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RxBaseBackClickListener extends DebouncingOnClickListener {
  final RxBaseFragment$$ViewBinder binder;
  final RxBaseFragment fragment;

  RxBaseBackClickListener(RxBaseFragment$$ViewBinder binder, RxBaseFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.popFragment();
  }
}
