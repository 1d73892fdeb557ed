/*
 * Handles clicks on the img_inbox view: once ButterKnife's debouncing base class accepts a click,
 * doClick calls openInbox, which posts an InboxEvent.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PosInboxClickListener extends DebouncingOnClickListener {
  final PosHomeFragment$$ViewBinder binder;
  final PosHomeFragment fragment;

  PosInboxClickListener(PosHomeFragment$$ViewBinder binder, PosHomeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.openInbox();
  }
}
