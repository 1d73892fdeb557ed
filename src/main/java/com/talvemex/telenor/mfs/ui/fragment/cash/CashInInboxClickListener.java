/*
 * Click listener for the cash-in inbox button. It forwards each click to the fragment's openInbox,
 * which posts an InboxEvent.
 */
package com.talvemex.telenor.mfs.ui.fragment.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashInInboxClickListener extends DebouncingOnClickListener {
  final CashInFragment$$ViewBinder binder;
  final CashInFragment fragment;

  CashInInboxClickListener(CashInFragment$$ViewBinder binder, CashInFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.openInbox();
  }
}
