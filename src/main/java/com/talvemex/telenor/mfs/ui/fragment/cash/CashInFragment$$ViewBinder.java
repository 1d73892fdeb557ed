/*
 * Connects CashInFragment's annotated fields to views in its inflated layout, wires the inbox
 * button, and clears those fields again on unbind. The fragment's onCreateView calls
 * ButterKnife.bind, and that call reaches bind here after the WizardFragment binder has bound the
 * parent's fields. unbind follows the same order. Each lookup fails straight away if the layout
 * lacks the id or the view has another type, and the quoted text names the field in that error.
 */
package com.talvemex.telenor.mfs.ui.fragment.cash;

import android.view.View;

import butterknife.ButterKnife.Finder;

import mm.com.telenor.mfs.R;

public class CashInFragment$$ViewBinder<T extends com.talvemex.telenor.mfs.ui.fragment.cash.CashInFragment> extends com.talvemex.telenor.mfs.ui.fragment.WizardFragment$$ViewBinder<T> {
  /**
   * source is the root view that the fragment passed to ButterKnife.bind, and every lookup below
   * searches under it.
   */
  @Override public void bind(Finder finder, T target, Object source) {
    // The parent's fields are bound before the cash-in fields, so a layout missing a parent view
    // fails here first.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.input_customer_msisdn, "field 'mCustomerMsisdn'");
    target.mCustomerMsisdn = finder.castView(view, R.id.input_customer_msisdn, "field 'mCustomerMsisdn'");
    view = finder.findRequiredView(source, R.id.input_amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.input_amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
    target.mTransactionIdPreview = finder.castView(view, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
    view = finder.findRequiredView(source, R.id.txt_customer_msisdn, "field 'mCustomerMsisdnPreview'");
    target.mCustomerMsisdnPreview = finder.castView(view, R.id.txt_customer_msisdn, "field 'mCustomerMsisdnPreview'");
    view = finder.findRequiredView(source, R.id.txt_amount, "field 'mAmountPreview'");
    target.mAmountPreview = finder.castView(view, R.id.txt_amount, "field 'mAmountPreview'");
    view = finder.findRequiredView(source, R.id.success_layout, "field 'mSuccessLayout'");
    target.mSuccessLayout = finder.castView(view, R.id.success_layout, "field 'mSuccessLayout'");
    view = finder.findRequiredView(source, R.id.failure_layout, "field 'mFailureLayout'");
    target.mFailureLayout = finder.castView(view, R.id.failure_layout, "field 'mFailureLayout'");
    view = finder.findRequiredView(source, R.id.failure_message, "field 'mFailureMessage'");
    target.mFailureMessage = finder.castView(view, R.id.failure_message, "field 'mFailureMessage'");
    view = finder.findRequiredView(source, R.id.sccess_message, "field 'mSuccessMessage'");
    target.mSuccessMessage = finder.castView(view, R.id.sccess_message, "field 'mSuccessMessage'");
    // The inbox view gets no field of its own. It only receives a click listener, which routes
    // clicks to target.openInbox().
    view = finder.findRequiredView(source, R.id.cash_in_inbox, "method 'openInbox'");
    view.setOnClickListener(new CashInInboxClickListener(this, target));
    // The two inputs are looked up again, so the list holds the same EditText objects as
    // mCustomerMsisdn and mAmount, plus the cancel and OK buttons. The fragment disables and
    // re-enables all four together while a request runs.
    target.mInputs = finder.listOf(
        finder.<View>findRequiredView(source, R.id.input_customer_msisdn, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.input_amount, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Each field set in bind is nulled after the parent's unbind, so the fragment keeps no view
    // references once its view is gone.
    target.mProgress = null;
    target.mCustomerMsisdn = null;
    target.mAmount = null;
    target.mTransactionIdPreview = null;
    target.mCustomerMsisdnPreview = null;
    target.mAmountPreview = null;
    target.mSuccessLayout = null;
    target.mFailureLayout = null;
    target.mFailureMessage = null;
    target.mSuccessMessage = null;
    target.mInputs = null;
  }
}
