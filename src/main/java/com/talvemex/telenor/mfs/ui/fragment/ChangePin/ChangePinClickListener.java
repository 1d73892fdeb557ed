/*
 * Debounced click listener that forwards each accepted click to ChangePinFragment.changePin; the
 * stored binder is kept but never read in this class.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePinClickListener extends DebouncingOnClickListener {
  final ChangePinFragment$$ViewBinder binder;
  final ChangePinFragment fragment;

  ChangePinClickListener(ChangePinFragment$$ViewBinder binder, ChangePinFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.changePin();
  }
}
