/*
 * Binds the four text views of TransactionItemHolder (date, id, type and price) from the item
 * view, in the same order as the fields, and nulls all four on unbind.
 */
package com.talvemex.telenor.mfs.ui.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import mm.com.telenor.mfs.R;

public class TransactionItemHolder$$ViewBinder<T extends TransactionItemHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is not in the layout, so any
    // layout used with this holder needs all four ids.
    view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.txn_id, "field 'mTxnId'");
    target.mTxnId = finder.castView(view, R.id.txn_id, "field 'mTxnId'");
    view = finder.findRequiredView(source, R.id.txn_type, "field 'mTxnType'");
    target.mTxnType = finder.castView(view, R.id.txn_type, "field 'mTxnType'");
    view = finder.findRequiredView(source, R.id.txn_price, "field 'mTxnPrice'");
    target.mTxnPrice = finder.castView(view, R.id.txn_price, "field 'mTxnPrice'");
  }

  @Override public void unbind(T target) {
    target.mDate = null;
    target.mTxnId = null;
    target.mTxnType = null;
    target.mTxnPrice = null;
  }
}
