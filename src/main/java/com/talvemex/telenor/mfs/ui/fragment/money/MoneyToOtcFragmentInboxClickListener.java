/*
 * Sends clicks on a bound view to MoneyToOtcFragment.openInbox. The Butter Knife debouncing base
 * class runs doClick and drops clicks that follow too closely on one another.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyToOtcFragmentInboxClickListener extends DebouncingOnClickListener {
  final MoneyToOtcFragment$$ViewBinder binder;
  final MoneyToOtcFragment fragment;

  MoneyToOtcFragmentInboxClickListener(final MoneyToOtcFragment$$ViewBinder binder, final MoneyToOtcFragment fragment) {
    super();
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p) {
    fragment.openInbox();
  }
}
