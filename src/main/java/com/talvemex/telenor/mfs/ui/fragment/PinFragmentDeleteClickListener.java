/*
 * Click handler for the PIN pad's delete key that calls PinFragment.onDelete; as a
 * DebouncingOnClickListener it drops rapid repeat clicks before doClick runs.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PinFragmentDeleteClickListener extends DebouncingOnClickListener {
  final PinFragment$$ViewBinder binder;
  final PinFragment fragment;

  PinFragmentDeleteClickListener(PinFragment$$ViewBinder binder, PinFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDelete();
  }
}
