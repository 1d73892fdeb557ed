/*
 * Binds the title and content text views of NotificationItemHolder from the item view and throws
 * if either id is missing. unbind clears both fields again.
 */
package com.talvemex.telenor.mfs.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class NotificationItemHolder$$ViewBinder<T extends NotificationItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message raised when the view is absent.
    view = finder.findRequiredView(source, R.id.notification_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.notification_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.notification_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.notification_content, "field 'mContent'");
  }

  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mContent = null;
  }
}
