/*
 * Binds the dashboard fragment's views. bind looks up the transaction list and the empty-state
 * view, and findRequiredView fails if either id is missing from the layout. unbind sets both
 * fields back to null so the fragment no longer holds the views.
 */
package com.talvemex.telenor.mfs.ui.fragment.transaction;

import android.view.View;

import butterknife.ButterKnife;

import mm.com.telenor.mfs.R;

public class TransactionDashboardFragment$$ViewBinder<T extends TransactionDashboardFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView converts the found view to the type of mRecyclerView, which is a LinearLayout
        // in the fragment.
        target.mRecyclerView = finder.castView((View) finder.findRequiredView(source, R.id.transaction_dashboard_list, "field 'mRecyclerView'"), R.id.transaction_dashboard_list, "field 'mRecyclerView'");
        target.transactionDashboardCardView = (View) finder.findRequiredView(source, R.id.transaction_empty_view, "field 'transactionDashboardCardView'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.transactionDashboardCardView = null;
    }
}
