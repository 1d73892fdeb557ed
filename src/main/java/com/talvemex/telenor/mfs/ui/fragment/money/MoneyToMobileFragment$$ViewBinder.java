/*
 * Copies views from an inflated layout into a MoneyToMobileFragment's fields, after
 * WizardFragment's binder has handled the fields it owns. bind looks up each view by resource id,
 * casts it to the field's type and assigns it. It also puts a click listener on the inbox view and
 * gathers the input and button views into one list. unbind nulls the same fields, so bind must run
 * before the fragment touches any of them, and any access after unbind throws.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.talvemex.telenor.mfs.ui.fragment.WizardFragment$$ViewBinder;

import mm.com.telenor.mfs.R;

public class MoneyToMobileFragment$$ViewBinder<T extends MoneyToMobileFragment> extends WizardFragment$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The parent binder runs first, so fields declared on WizardFragment are set before this
    // subclass's fields; unbind keeps the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every view here is mandatory; castView then checks that the view fits the field's declared
    // type.
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.input_sender_msisdn, "field 'mSenderMsisdn'");
    target.mSenderMsisdn = finder.castView(view, R.id.input_sender_msisdn, "field 'mSenderMsisdn'");
    view = finder.findRequiredView(source, R.id.input_sender_nrc, "field 'mSenderNrc'");
    target.mSenderNrc = finder.castView(view, R.id.input_sender_nrc, "field 'mSenderNrc'");
    view = finder.findRequiredView(source, R.id.input_receiver_msisdn, "field 'mReceiverMsisdn'");
    target.mReceiverMsisdn = finder.castView(view, R.id.input_receiver_msisdn, "field 'mReceiverMsisdn'");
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
    // No cast is needed because mStatusContainer is declared as a plain View.
    target.mStatusContainer = view;
    view = finder.findRequiredView(source, R.id.transaction_status_title, "field 'mStatusTitle'");
    target.mStatusTitle = finder.castView(view, R.id.transaction_status_title, "field 'mStatusTitle'");
    view = finder.findRequiredView(source, R.id.transaction_status_message, "field 'mStatusMessage'");
    target.mStatusMessage = finder.castView(view, R.id.transaction_status_message, "field 'mStatusMessage'");
    view = finder.findRequiredView(source, R.id.failure_layout, "field 'mFailureLayout'");
    target.mFailureLayout = finder.castView(view, R.id.failure_layout, "field 'mFailureLayout'");
    view = finder.findRequiredView(source, R.id.failure_message, "field 'mFailureMessage'");
    target.mFailureMessage = finder.castView(view, R.id.failure_message, "field 'mFailureMessage'");
    view = finder.findRequiredView(source, R.id.money_mobile_inbox, "method 'openInbox'");
    // The listener gets both this binder and the target; unbind does not remove it, so it stays on
    // the view.
    view.setOnClickListener(
      new MoneyToMobileInboxClickListener(this, target)
    );
    // Five of these ids repeat input fields already bound above, so the list holds those same view
    // objects plus the cancel and OK buttons, in the order given by the @Bind annotation on
    // mInputs.
    target.mInputs = Finder.listOf(
        finder.<View>findRequiredView(source, R.id.input_sender_msisdn, "field 'mInputs'"), 
        finder.<View>findRequiredView(source, R.id.input_sender_nrc, "field 'mInputs'"), 
        finder.<View>findRequiredView(source, R.id.input_receiver_msisdn, "field 'mInputs'"), 
        finder.<View>findRequiredView(source, R.id.input_amount, "field 'mInputs'"), 
        finder.<View>findRequiredView(source, R.id.input_message, "field 'mInputs'"), 
        finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"), 
        finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Each field bound above is reset to null, the list included, so the fragment keeps no
    // references to views from a destroyed layout.
    target.mProgress = null;
    target.mSenderMsisdn = null;
    target.mSenderNrc = null;
    target.mReceiverMsisdn = null;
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
