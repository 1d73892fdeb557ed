/*
 * Binds the views of an inflated phone top-up layout into a PhoneTopUpFragment's fields, and
 * clears them again. The wizard base binder runs first in both directions. bind looks up each view
 * by resource id and casts it to the declared field type. unbind nulls the same fields, so bind
 * must run before the fragment reads them, and unbind once the view hierarchy is discarded.
 */
package com.talvemex.telenor.mfs.ui.fragment.phonetopup;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.talvemex.telenor.mfs.ui.fragment.WizardFragment$$ViewBinder;

import mm.com.telenor.mfs.R;

public class PhoneTopUpFragment$$ViewBinder<T extends PhoneTopUpFragment> extends WizardFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The base binder fills the inherited wizard fields first, so they are set before any of this
    // class's fields.
    super.bind(finder, target, source);

    View view;
    // Each required lookup fails with the quoted field description if the layout lacks the id; the
    // following castView checks that the found view fits the field's type.
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.input_agent_msisdn, "field 'mMsisdn'");
    target.mMsisdn = finder.castView(view, R.id.input_agent_msisdn, "field 'mMsisdn'");
    view = finder.findRequiredView(source, R.id.input_amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.input_amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
    target.mTransactionIdPreview = finder.castView(view, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
    view = finder.findRequiredView(source, R.id.txt_agent_msisdn, "field 'mMsisdnPreview'");
    target.mMsisdnPreview = finder.castView(view, R.id.txt_agent_msisdn, "field 'mMsisdnPreview'");
    view = finder.findRequiredView(source, R.id.txt_amount, "field 'mAmountPreview'");
    target.mAmountPreview = finder.castView(view, R.id.txt_amount, "field 'mAmountPreview'");
    view = finder.findRequiredView(source, R.id.transaction_status_container, "field 'mStatusContainer'");
    // mStatusContainer is declared as a plain View, so the found view is assigned without a cast.
    target.mStatusContainer = view;
    view = finder.findRequiredView(source, R.id.transaction_status_title, "field 'mStatusTitle'");
    target.mStatusTitle = finder.castView(view, R.id.transaction_status_title, "field 'mStatusTitle'");
    view = finder.findRequiredView(source, R.id.transaction_status_message, "field 'mStatusMessage'");
    target.mStatusMessage = finder.castView(view, R.id.transaction_status_message, "field 'mStatusMessage'");
    view = finder.findRequiredView(source, R.id.failure_layout, "field 'mFailureLayout'");
    target.mFailureLayout = finder.castView(view, R.id.failure_layout, "field 'mFailureLayout'");
    view = finder.findRequiredView(source, R.id.failure_message, "field 'mFailureMessage'");
    target.mFailureMessage = finder.castView(view, R.id.failure_message, "field 'mFailureMessage'");
    view = finder.findRequiredView(source, R.id.input_customer_msisdn, "field 'mCustomerMsisdn'");
    target.mCustomerMsisdn = finder.castView(view, R.id.input_customer_msisdn, "field 'mCustomerMsisdn'");
    view = finder.findRequiredView(source, R.id.input_top_up_amount, "field 'mTopUpAmount'");
    target.mTopUpAmount = finder.castView(view, R.id.input_top_up_amount, "field 'mTopUpAmount'");
    view = finder.findRequiredView(source, R.id.amount_list_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.amount_list_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mPreviousBtn'");
    target.mPreviousBtn = finder.castView(view, R.id.btn_cancel, "field 'mPreviousBtn'");
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'mNextBtn'");
    target.mNextBtn = finder.castView(view, R.id.btn_ok, "field 'mNextBtn'");
    // The list reuses the ids of mMsisdn, mPreviousBtn and mNextBtn, so it holds those same three
    // views; the fragment enables and disables them together through this list.
    target.mInputs = finder.listOf(
        finder.<View>findRequiredView(source, R.id.input_agent_msisdn, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"));
  }

  @Override public void unbind(T target) {
    // Unbinding mirrors bind: the base fields are cleared first, then every field set in bind,
    // including the view list.
    super.unbind(target);

    target.mProgress = null;
    target.mMsisdn = null;
    target.mAmount = null;
    target.mTransactionIdPreview = null;
    target.mMsisdnPreview = null;
    target.mAmountPreview = null;
    target.mStatusContainer = null;
    target.mStatusTitle = null;
    target.mStatusMessage = null;
    target.mFailureLayout = null;
    target.mFailureMessage = null;
    target.mCustomerMsisdn = null;
    target.mTopUpAmount = null;
    target.mRecyclerView = null;
    target.mPreviousBtn = null;
    target.mNextBtn = null;
    target.mInputs = null;
  }
}
