/*
 * Handles clicks on the CashOutFragment inbox view by calling the fragment's openInbox;
 * ButterKnife's debouncing base class drops further clicks until its reset runs.
 */
package com.talvemex.telenor.mfs.ui.fragment.cash;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashOutInboxClickListener extends DebouncingOnClickListener {
  final CashOutFragment$$ViewBinder binder;
  final CashOutFragment fragment;

  CashOutInboxClickListener(CashOutFragment$$ViewBinder binder, CashOutFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openInbox();
  }
}
