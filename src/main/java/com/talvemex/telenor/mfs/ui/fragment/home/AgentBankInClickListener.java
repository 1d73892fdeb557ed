/*
 * Handles clicks on the bank-in button of AgentHomeFragment: once ButterKnife's debouncing base
 * class lets a click through, doClick calls showBankInUI, which posts a BaToMaScreen event.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentBankInClickListener extends DebouncingOnClickListener {
  final AgentHomeFragment$$ViewBinder binder;
  final AgentHomeFragment fragment;

  AgentBankInClickListener(AgentHomeFragment$$ViewBinder binder, AgentHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showBankInUI();
  }
}
