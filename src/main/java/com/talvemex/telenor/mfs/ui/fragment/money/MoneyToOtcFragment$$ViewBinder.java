/*
 * Connects a MoneyToOtcFragment to its inflated layout. bind lets the WizardFragment binder run
 * first, then looks up each view by id, casts it to the field's type and stores it on the target,
 * hooks the inbox view to a click listener, and gathers eight views into mInputs. unbind runs the
 * parent's unbind and then sets the same fields back to null. bind must run before the fragment
 * reads any of these fields, and after unbind they all read null.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import android.view.View;

import butterknife.ButterKnife;

import com.talvemex.telenor.mfs.ui.fragment.WizardFragment$$ViewBinder;

import mm.com.telenor.mfs.R;

/**
 * T is bounded by MoneyToOtcFragment so that the field assignments below compile against that
 * class and any subclass of it.
 */
public class MoneyToOtcFragment$$ViewBinder<T extends MoneyToOtcFragment> extends WizardFragment$$ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The parent's fields are bound first, so a view missing from the parent's part of the
        // layout fails before any field here is assigned.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field in that error. castView throws if the view is not of the field's type. A layout
        // lacking any of these ids therefore fails during bind, not later as a null field.
        view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
        target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
        view = finder.findRequiredView(source, R.id.input_sender_msisdn, "field 'mSenderMsisdn'");
        target.mSenderMsisdn = finder.castView(view, R.id.input_sender_msisdn, "field 'mSenderMsisdn'");
        view = finder.findRequiredView(source, R.id.input_sender_nrc, "field 'mSenderNrc'");
        target.mSenderNrc = finder.castView(view, R.id.input_sender_nrc, "field 'mSenderNrc'");
        view = finder.findRequiredView(source, R.id.input_receiver_msisdn, "field 'mReceiverMsisdn'");
        target.mReceiverMsisdn = finder.castView(view, R.id.input_receiver_msisdn, "field 'mReceiverMsisdn'");
        view = finder.findRequiredView(source, R.id.input_receiver_nrc, "field 'mReceiverNrc'");
        target.mReceiverNrc = finder.castView(view, R.id.input_receiver_nrc, "field 'mReceiverNrc'");
        view = finder.findRequiredView(source, R.id.input_amount, "field 'mAmount'");
        target.mAmount = finder.castView(view, R.id.input_amount, "field 'mAmount'");
        view = finder.findRequiredView(source, R.id.input_message, "field 'mMessage'");
        target.mMessage = finder.castView(view, R.id.input_message, "field 'mMessage'");
        view = finder.findRequiredView(source, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
        target.mTransactionIdPreview = finder.castView(view, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
        view = finder.findRequiredView(source, R.id.txt_sender_msisdn, "field 'mSenderMsisdnPreview'");
        target.mSenderMsisdnPreview = finder.castView(view, R.id.txt_sender_msisdn, "field 'mSenderMsisdnPreview'");
        view = finder.findRequiredView(source, R.id.txt_sender_nrc, "field 'mSenderNrcPreview'");
        target.mSenderNrcPreview = finder.castView(view, R.id.txt_sender_nrc, "field 'mSenderNrcPreview'");
        view = finder.findRequiredView(source, R.id.txt_receiver_msisdn, "field 'mReceiverMsisdnPreview'");
        target.mReceiverMsisdnPreview = finder.castView(view, R.id.txt_receiver_msisdn, "field 'mReceiverMsisdnPreview'");
        view = finder.findRequiredView(source, R.id.txt_amount, "field 'mAmountPreview'");
        target.mAmountPreview = finder.castView(view, R.id.txt_amount, "field 'mAmountPreview'");
        view = finder.findRequiredView(source, R.id.txt_message, "field 'mMessagePreview'");
        target.mMessagePreview = finder.castView(view, R.id.txt_message, "field 'mMessagePreview'");
        view = finder.findRequiredView(source, R.id.transaction_status_container, "field 'mStatusContainer'");
        // There is no castView here because the field is declared as a plain View.
        target.mStatusContainer = view;
        view = finder.findRequiredView(source, R.id.transaction_status_title, "field 'mStatusTitle'");
        target.mStatusTitle = finder.castView(view, R.id.transaction_status_title, "field 'mStatusTitle'");
        view = finder.findRequiredView(source, R.id.transaction_status_message, "field 'mStatusMessage'");
        target.mStatusMessage = finder.castView(view, R.id.transaction_status_message, "field 'mStatusMessage'");
        view = finder.findRequiredView(source, R.id.failure_layout, "field 'mFailureLayout'");
        target.mFailureLayout = finder.castView(view, R.id.failure_layout, "field 'mFailureLayout'");
        view = finder.findRequiredView(source, R.id.failure_message, "field 'mFailureMessage'");
        target.mFailureMessage = finder.castView(view, R.id.failure_message, "field 'mFailureMessage'");
        // The description names the method rather than a field. The listener receives both this
        // binder and the target, matching the @OnClick(R.id.otc_inbox) on openInbox.
        view = finder.findRequiredView(source, R.id.otc_inbox, "method 'openInbox'");
        view.setOnClickListener(new MoneyToOtcFragmentInboxClickListener(this, target));
        // The list order follows the @Bind id array on mInputs. The first six ids repeat lookups
        // already made above, so the list and the single fields refer to the same view objects.
        // The last two ids, the cancel and OK buttons, are bound nowhere else here.
        target.mInputs = ButterKnife.Finder.listOf(
            finder.<View>findRequiredView(source, R.id.input_sender_msisdn, "field 'mInputs'"), 
            finder.<View>findRequiredView(source, R.id.input_sender_nrc, "field 'mInputs'"), 
            finder.<View>findRequiredView(source, R.id.input_receiver_msisdn, "field 'mInputs'"), 
            finder.<View>findRequiredView(source, R.id.input_receiver_nrc, "field 'mInputs'"), 
            finder.<View>findRequiredView(source, R.id.input_amount, "field 'mInputs'"), 
            finder.<View>findRequiredView(source, R.id.input_message, "field 'mInputs'"), 
            finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"), 
            finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'")
        );
    }

    /**
     * Clears exactly the fields assigned in bind, after the parent clears its own fields. This
     * keeps the fragment from holding views once it is unbound.
     */
    @Override public void unbind(final T target) {
        super.unbind(target);

        target.mProgress = null;
        target.mSenderMsisdn = null;
        target.mSenderNrc = null;
        target.mReceiverMsisdn = null;
        target.mReceiverNrc = null;
        target.mAmount = null;
        target.mMessage = null;
        target.mTransactionIdPreview = null;
        target.mSenderMsisdnPreview = null;
        target.mSenderNrcPreview = null;
        target.mReceiverMsisdnPreview = null;
        target.mAmountPreview = null;
        target.mMessagePreview = null;
        target.mStatusContainer = null;
        target.mStatusTitle = null;
        target.mStatusMessage = null;
        target.mFailureLayout = null;
        target.mFailureMessage = null;
        target.mInputs = null;
    }
}
