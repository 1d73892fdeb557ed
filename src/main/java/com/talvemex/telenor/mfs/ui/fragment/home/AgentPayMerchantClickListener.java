/*
 * Handles clicks on the btn_float_transfer button: once ButterKnife's debouncing base class lets a
 * click through, doClick calls showPayMerchantUI, which posts a PayMerchantScreen event.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentPayMerchantClickListener extends DebouncingOnClickListener {
  final AgentHomeFragment$$ViewBinder binder;
  final AgentHomeFragment fragment;

  AgentPayMerchantClickListener(AgentHomeFragment$$ViewBinder binder, AgentHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.showPayMerchantUI();
  }
}
