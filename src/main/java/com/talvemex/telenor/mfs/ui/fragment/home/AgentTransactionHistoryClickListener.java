/*
 * Handles clicks on the transfer-history button: once ButterKnife's debouncing base class lets a
 * click through, doClick calls showTransactionHistoryUI, which posts a
 * ShowTransactionHistoryEvent.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentTransactionHistoryClickListener extends DebouncingOnClickListener {
  final AgentHomeFragment$$ViewBinder binder;
  final AgentHomeFragment fragment;

  AgentTransactionHistoryClickListener(AgentHomeFragment$$ViewBinder binder, AgentHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showTransactionHistoryUI();
  }
}
