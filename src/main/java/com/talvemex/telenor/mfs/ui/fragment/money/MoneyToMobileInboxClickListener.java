/*
 * Click handler that forwards each click to MoneyToMobileFragment.openInbox; ButterKnife's
 * DebouncingOnClickListener calls doClick, and the binder reference is only stored alongside the
 * fragment.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyToMobileInboxClickListener extends DebouncingOnClickListener {
  final MoneyToMobileFragment$$ViewBinder binder;
  final MoneyToMobileFragment fragment;

  MoneyToMobileInboxClickListener(MoneyToMobileFragment$$ViewBinder binder, MoneyToMobileFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openInbox();
  }
}
