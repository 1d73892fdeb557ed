/*
 * Binds and clears the single RecyclerView field of a NotificationsFragment: bind looks up
 * R.id.list in the source and fails if it is absent, and unbind sets the field back to null.
 */
package com.talvemex.telenor.mfs.ui.fragment.Notification;

import android.view.View;

import butterknife.ButterKnife;

import mm.com.telenor.mfs.R;

public class NotificationsFragment$$ViewBinder<T extends NotificationsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
  }
}
