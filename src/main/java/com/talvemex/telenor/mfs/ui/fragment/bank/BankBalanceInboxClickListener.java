/*
 * Forwards a click on the bank-balance inbox view to the fragment's openInbox; ButterKnife's
 * DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BankBalanceInboxClickListener
      extends DebouncingOnClickListener {

    final BankBalanceFragment$$ViewBinder binder;
    final BankBalanceFragment fragment;

    BankBalanceInboxClickListener(
      BankBalanceFragment$$ViewBinder binder,
      BankBalanceFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override public void doClick(View view) {
      fragment.openInbox();
    }

  }
