/*
 * Wires BalanceDashboardFragment to its layout. It stores the balance text view in the fragment
 * and makes a tap on the dashboard container call onDashboardClick. unbind clears only the field,
 * and the click listener stays on the view.
 */
package com.talvemex.telenor.mfs.ui.fragment.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import mm.com.telenor.mfs.R;

public class BalanceDashboardFragment$$ViewBinder<T extends BalanceDashboardFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wallet_balance_text, "field 'mWalletBalance'");
    target.mWalletBalance = finder.castView(view, R.id.wallet_balance_text, "field 'mWalletBalance'");
    view = finder.findRequiredView(source, R.id.dashboard_container, "method 'onDashboardClick'");
    // The debouncing listener drops any repeat tap that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onDashboardClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mWalletBalance = null;
  }
}
