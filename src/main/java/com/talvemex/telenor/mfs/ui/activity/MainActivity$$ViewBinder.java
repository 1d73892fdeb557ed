/*
 * ButterKnife binder for MainActivity. bind lets the parent binder fill the inherited fields
 * first, then looks up and assigns the container view. unbind clears the same field after the
 * parent has cleared its own.
 */
package com.talvemex.telenor.mfs.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import mm.com.telenor.mfs.R;

public class MainActivity$$ViewBinder<T extends MainActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The string only labels the field in the error raised when the layout has no view with this
    // id.
    view = finder.findRequiredView(source, R.id.container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.container, "field 'mContainer'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mContainer = null;
  }
}
