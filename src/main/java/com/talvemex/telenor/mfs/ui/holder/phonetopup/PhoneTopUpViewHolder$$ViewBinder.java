/*
 * Binds PhoneTopUpViewHolder's amount text and the layout around it, and sends taps on that layout
 * to onAmountClick through a debouncing listener. One lookup serves both the field and the click
 * handler.
 */
package com.talvemex.telenor.mfs.ui.holder.phonetopup;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import mm.com.telenor.mfs.R;

public class PhoneTopUpViewHolder$$ViewBinder<T extends PhoneTopUpViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.amount, "field 'mAmount'");
    // The lookup message names both the field and the method, since a missing id breaks both.
    view = finder.findRequiredView(source, R.id.amount_layout, "field 'mAmountView' and method 'onAmountClick'");
    target.mAmountView = finder.castView(view, R.id.amount_layout, "field 'mAmountView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onAmountClick();
      }
    });
  }

  /**
   * The click listener stays attached; only the fields are cleared.
   */
  @Override public void unbind(T target) {
    target.mAmount = null;
    target.mAmountView = null;
  }
}
