/*
 * Debounced click handler that RegisterFragment$$ViewBinder attaches to btn_ok. Each click that
 * DebouncingOnClickListener lets through calls RegisterFragment.onRegister on the bound fragment.
 */
package com.talvemex.telenor.mfs.ui.fragment.register;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
  final RegisterFragment fragment;
  final RegisterFragment$$ViewBinder binder;

  RegisterClickListener(RegisterFragment$$ViewBinder binder, final RegisterFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onRegister();
  }
}
