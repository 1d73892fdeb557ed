/*
 * Calls ReceiveCustomerMoneyFragment.openInbox when a bound view is clicked. The
 * DebouncingOnClickListener base class invokes doClick and suppresses clicks that arrive too close
 * together.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReceiveCustomerMoneyFragmentInboxClickListener extends DebouncingOnClickListener {
  final ReceiveCustomerMoneyFragment$$ViewBinder binder;
  final ReceiveCustomerMoneyFragment fragment;

  ReceiveCustomerMoneyFragmentInboxClickListener(final ReceiveCustomerMoneyFragment$$ViewBinder binder, final ReceiveCustomerMoneyFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p) {
    fragment.openInbox();
  }
}
