/*
 * Binds PayMerchantFragment's view fields to the inflated layout and clears them again. bind lets
 * the WizardFragment binder set its fields, then finds each view by R.id, casts it to the field's
 * type and stores it on the target. The number and amount inputs plus both buttons are also
 * collected into mInputs. The fields are usable only between bind and unbind.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.talvemex.telenor.mfs.ui.fragment.WizardFragment$$ViewBinder;

import mm.com.telenor.mfs.R;

public class PayMerchantFragment$$ViewBinder<T extends PayMerchantFragment> extends WizardFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The superclass binder runs first, so WizardFragment's own fields are set before this
    // subclass's fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws when source lacks the id, and the quoted field name goes into that
    // error; castView then casts to the field's type, here ProgressBar.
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
    // Stored uncast because mStatusContainer is declared as a plain View.
    target.mStatusContainer = view;
    view = finder.findRequiredView(source, R.id.transaction_status_title, "field 'mStatusTitle'");
    target.mStatusTitle = finder.castView(view, R.id.transaction_status_title, "field 'mStatusTitle'");
    view = finder.findRequiredView(source, R.id.transaction_status_message, "field 'mStatusMessage'");
    target.mStatusMessage = finder.castView(view, R.id.transaction_status_message, "field 'mStatusMessage'");
    view = finder.findRequiredView(source, R.id.failure_layout, "field 'mFailureLayout'");
    target.mFailureLayout = finder.castView(view, R.id.failure_layout, "field 'mFailureLayout'");
    view = finder.findRequiredView(source, R.id.failure_message, "field 'mFailureMessage'");
    target.mFailureMessage = finder.castView(view, R.id.failure_message, "field 'mFailureMessage'");
    // Both inputs are looked up again, so the same EditText objects sit in mMsisdn and mAmount and
    // also in this list, next to the cancel and OK buttons.
    target.mInputs = Finder.listOf(
        finder.<View>findRequiredView(source, R.id.input_agent_msisdn, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.input_amount, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"),
        finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Every bound field is nulled, so the fragment must not touch its views after unbind.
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
    target.mInputs = null;
  }
}
