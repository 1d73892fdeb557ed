/*
 * Connects the four buttons of the agent home layout to AgentHomeFragment. bind looks up each view
 * by id in source and sets a listener on it that calls the matching fragment method.
 * findRequiredView fails if an id is absent, and the text passed with each lookup names the method
 * for that error. unbind clears nothing, so the listeners stay on the views.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import mm.com.telenor.mfs.R;

public class AgentHomeFragment$$ViewBinder<T extends AgentHomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_float_transfer, "method 'showPayMerchantUI'");
    view.setOnClickListener(
      new AgentPayMerchantClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.btn_transfer_in_bank, "method 'showBankInUI'");
    view.setOnClickListener(
      new AgentBankInClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.btn_transfer_history, "method 'showTransactionHistoryUI'");
    view.setOnClickListener(
      new AgentTransactionHistoryClickListener(this, target)
      );
    view = finder.findRequiredView(source, R.id.agent_inbox_button, "method 'openInbox'");
    view.setOnClickListener(
      new AgentInboxClickListener(this, target)
      );
  }

  @Override
  public void unbind(T target) {
  }
}
