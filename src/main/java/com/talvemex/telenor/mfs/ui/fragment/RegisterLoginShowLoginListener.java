/*
 * Debounced click handler that switches RegisterLoginFragment to its login view by calling
 * showLoginView; clicks that follow too quickly are dropped before doClick runs.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterLoginShowLoginListener extends DebouncingOnClickListener {
  final RegisterLoginFragment$$ViewBinder binder;
  final RegisterLoginFragment fragment;

  RegisterLoginShowLoginListener(RegisterLoginFragment$$ViewBinder binder, RegisterLoginFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showLoginView();
  }
}
