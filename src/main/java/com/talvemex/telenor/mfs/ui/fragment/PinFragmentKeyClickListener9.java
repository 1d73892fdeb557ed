/*
 * Click handler for one PIN pad key: it calls PinFragment.onPinClick with the clicked view, so the
 * fragment can identify the key; repeat clicks are debounced first.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinFragmentKeyClickListener9 extends DebouncingOnClickListener {
  final PinFragment$$ViewBinder binder;
  final PinFragment fragment;

  PinFragmentKeyClickListener9(PinFragment$$ViewBinder binder, PinFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onPinClick(view);
  }
}
