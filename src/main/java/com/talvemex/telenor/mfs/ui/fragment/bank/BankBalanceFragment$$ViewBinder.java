/*
 * Wires the views of a BankBalanceFragment. bind looks up eight required views by id in the source
 * and assigns them to the fragment's fields, then attaches a debounced click listener on the inbox
 * view that calls openInbox. unbind clears those eight fields but does not remove the click
 * listener, which stays on the inbox view.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.view.View;

import butterknife.ButterKnife;

import mm.com.telenor.mfs.R;

public class BankBalanceFragment$$ViewBinder<T extends BankBalanceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is missing from the layout,
    // and castView casts to the field's declared type, so layout view types and field types must
    // agree.
    view = finder.findRequiredView(source, R.id.txt_txn_id, "field 'mTransactionId'");
    target.mTransactionId = finder.castView(view, R.id.txt_txn_id, "field 'mTransactionId'");
    view = finder.findRequiredView(source, R.id.txt_amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.txt_amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.success_layout, "field 'mSuccessLayout'");
    target.mSuccessLayout = finder.castView(view, R.id.success_layout, "field 'mSuccessLayout'");
    view = finder.findRequiredView(source, R.id.success_message, "field 'mSuccessMessage'");
    target.mSuccessMessage = finder.castView(view, R.id.success_message, "field 'mSuccessMessage'");
    view = finder.findRequiredView(source, R.id.failure_layout, "field 'mFailureLayout'");
    target.mFailureLayout = finder.castView(view, R.id.failure_layout, "field 'mFailureLayout'");
    view = finder.findRequiredView(source, R.id.failure_message, "field 'mFailureMessage'");
    target.mFailureMessage = finder.castView(view, R.id.failure_message, "field 'mFailureMessage'");
    view = finder.findRequiredView(source, R.id.input_form, "field 'mInputForm'");
    target.mInputForm = finder.castView(view, R.id.input_form, "field 'mInputForm'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.bank_balance_inbox, "method 'openInbox'");
    // DebouncingOnClickListener ignores further clicks until a runnable posted after the first one
    // has run, so a fast double tap calls openInbox only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.openInbox();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTransactionId = null;
    target.mAmount = null;
    target.mSuccessLayout = null;
    target.mSuccessMessage = null;
    target.mFailureLayout = null;
    target.mFailureMessage = null;
    target.mInputForm = null;
    target.mProgress = null;
  }
}
