/*
 * Handles clicks on the agent inbox button: once ButterKnife's debouncing base class accepts a
 * click, doClick calls openInbox, which posts an InboxEvent.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentInboxClickListener extends DebouncingOnClickListener {
  final AgentHomeFragment$$ViewBinder binder;
  final AgentHomeFragment fragment;

  AgentInboxClickListener(AgentHomeFragment$$ViewBinder binder, AgentHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openInbox();
  }
}
