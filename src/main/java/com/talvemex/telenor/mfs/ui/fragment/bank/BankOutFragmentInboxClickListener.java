/*
 * Forwards a click on the bank-out inbox view to BankOutFragment.openInbox; the debouncing base
 * class ignores repeat clicks that arrive before it re-enables itself.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankOutFragmentInboxClickListener
      extends DebouncingOnClickListener {

    final BankOutFragment$$ViewBinder binder;
    final BankOutFragment fragment;

    BankOutFragmentInboxClickListener(
      BankOutFragment$$ViewBinder binder,
      BankOutFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override public void doClick(View view) {
      fragment.openInbox();
    }

  }
