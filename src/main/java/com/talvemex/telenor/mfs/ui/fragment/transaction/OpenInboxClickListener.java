/*
 * Debounced click listener that forwards a click to openInbox on the TransactionHistoryFragment it
 * was built with. The view binder passed in is kept in a field but is not used when a click
 * arrives.
 */
package com.talvemex.telenor.mfs.ui.fragment.transaction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OpenInboxClickListener extends DebouncingOnClickListener {
    final TransactionHistoryFragment$$ViewBinder binder;
    final TransactionHistoryFragment fragment;

    OpenInboxClickListener(TransactionHistoryFragment$$ViewBinder binder, TransactionHistoryFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View androidView) {
        fragment.openInbox();
    }
}
