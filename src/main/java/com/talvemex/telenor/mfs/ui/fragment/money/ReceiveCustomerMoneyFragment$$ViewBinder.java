/*
 * Binds ReceiveCustomerMoneyFragment's view fields to the inflated layout and clears them in
 * unbind. After the WizardFragment binder runs, each view is found by R.id, cast to its field type
 * and stored. The inbox view gets a click listener, and the transaction id input plus both buttons
 * are collected into mInputs.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.talvemex.telenor.mfs.ui.fragment.WizardFragment$$ViewBinder;

import mm.com.telenor.mfs.R;

public class ReceiveCustomerMoneyFragment$$ViewBinder<T extends ReceiveCustomerMoneyFragment> extends WizardFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when source lacks the id; the quoted field name goes into that
    // error.
    view = finder.findRequiredView(source, R.id.input_transaction_id, "field 'mTransactionId'");
    target.mTransactionId = finder.castView(view, R.id.input_transaction_id, "field 'mTransactionId'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
    target.mTransactionIdPreview = finder.castView(view, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
    view = finder.findRequiredView(source, R.id.transaction_status_container, "field 'mStatusContainer'");
    // Stored uncast because mStatusContainer is declared as View.
    target.mStatusContainer = view;
    view = finder.findRequiredView(source, R.id.transaction_status_title, "field 'mStatusTitle'");
    target.mStatusTitle = finder.castView(view, R.id.transaction_status_title, "field 'mStatusTitle'");
    view = finder.findRequiredView(source, R.id.transaction_status_message, "field 'mStatusMessage'");
    target.mStatusMessage = finder.castView(view, R.id.transaction_status_message, "field 'mStatusMessage'");
    view = finder.findRequiredView(source, R.id.failure_layout, "field 'mFailureLayout'");
    target.mFailureLayout = finder.castView(view, R.id.failure_layout, "field 'mFailureLayout'");
    view = finder.findRequiredView(source, R.id.failure_message, "field 'mFailureMessage'");
    target.mFailureMessage = finder.castView(view, R.id.failure_message, "field 'mFailureMessage'");
    // The description names openInbox, the @OnClick method on the fragment; the listener receives
    // both this binder and the target.
    view = finder.findRequiredView(source, R.id.receive_cash_inbox, "method 'openInbox'");
    view.setOnClickListener(new ReceiveCustomerMoneyFragmentInboxClickListener(this, target));
    // input_transaction_id is looked up a second time, so the same EditText is both mTransactionId
    // and the first element here.
    target.mInputs = Finder.listOf(
        finder.<View>findRequiredView(source, R.id.input_transaction_id, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Every bound field is nulled, so the fragment must not touch its views after unbind.
    target.mTransactionId = null;
    target.mProgress = null;
    target.mTransactionIdPreview = null;
    target.mStatusContainer = null;
    target.mStatusTitle = null;
    target.mStatusMessage = null;
    target.mFailureLayout = null;
    target.mFailureMessage = null;
    target.mInputs = null;
  }
}
