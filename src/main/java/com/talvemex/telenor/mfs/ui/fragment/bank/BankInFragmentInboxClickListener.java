/*
 * Forwards a click on the bank-in inbox view to the fragment's openInbox; the debouncing base
 * class ignores repeat clicks that arrive before it re-enables itself.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankInFragmentInboxClickListener
      extends DebouncingOnClickListener {

    final BankInFragment$$ViewBinder binder;
    final BankInFragment fragment;

    BankInFragmentInboxClickListener(
      BankInFragment$$ViewBinder binder,
      BankInFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override public void doClick(View view) {
      fragment.openInbox();
    }

  }
