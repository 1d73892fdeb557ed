/*
 * Binds the history fragment's views. bind finds the progress bar and the list, casting each to
 * its field type, and wires clicks on the inbox view to an OpenInboxClickListener that calls
 * openInbox. unbind nulls the two fields but leaves the click listener set on the inbox view.
 */
package com.talvemex.telenor.mfs.ui.fragment.transaction;

import android.view.View;

import butterknife.ButterKnife;

import mm.com.telenor.mfs.R;

public class TransactionHistoryFragment$$ViewBinder<T extends TransactionHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder,final T target,Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    // The description string is used only in the error raised when the view is missing, to name
    // the method the lookup was for.
    view = finder.findRequiredView(source, R.id.transaction_inbox, "method 'openInbox'");
    view.setOnClickListener(new OpenInboxClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mProgressBar = null;
    target.mRecyclerView = null;
  }
}
