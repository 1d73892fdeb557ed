/*
 * Binds DeauthorizeFragment to its inflated layout. bind looks up the progress view and stores it
 * in mProgress, then attaches a debounced click listener to each of the two deregister buttons,
 * and each listener forwards to one fragment method. Every findRequiredView call passes a
 * description string, which ButterKnife puts in its error if the view is missing. unbind clears
 * only mProgress, so the click listeners stay on the views and still hold the fragment.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mm.com.telenor.mfs.R;

public class DeauthorizeFragment$$ViewBinder<T extends DeauthorizeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.btn_deregister, "method 'onClickDeregister'");
    view.setOnClickListener(
      new DeauthorizeFragment$$ViewBinder.DeregisterClickListener(target));
    view = finder.findRequiredView(source, R.id.btn_deregister_all, "method 'onClickDeregisterAll'");
    view.setOnClickListener(
      new DeauthorizeFragment$$ViewBinder.DeregisterAllClickListener(target));
  }

  @Override public void unbind(T target) {
    target.mProgress = null;
  }

  /**
   * Forwards a debounced click on btn_deregister to onClickDeregister; the clicked view is not
   * passed on.
   */
  static class DeregisterClickListener extends DebouncingOnClickListener {
    private final DeauthorizeFragment target;

    DeregisterClickListener(DeauthorizeFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onClickDeregister();
    }
  }

  /**
   * Forwards a debounced click on btn_deregister_all to onClickDeregisterAll; the clicked view is
   * not passed on.
   */
  static class DeregisterAllClickListener extends DebouncingOnClickListener {
    private final DeauthorizeFragment target;

    DeregisterAllClickListener(DeauthorizeFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onClickDeregisterAll();
    }
  }
}
