/*
 * Wires the views of a BankInFragment on top of the WizardFragment binder. bind first lets the
 * superclass bind its own views, then looks up eight required views and attaches a debounced
 * listener that calls openInbox on the mobile_account_inbox view. It then gathers the amount input
 * and the cancel and ok buttons into mInputs. unbind calls the superclass first and then clears
 * the same fields, including mInputs.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.view.View;

import butterknife.ButterKnife;

import com.talvemex.telenor.mfs.ui.fragment.WizardFragment$$ViewBinder;

import mm.com.telenor.mfs.R;

public class BankInFragment$$ViewBinder<T extends BankInFragment> extends WizardFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The wizard base fields are set before the subclass fields, and unbind keeps the same order.
    super.bind(finder, target, source);

    View view;
    // R.id.input_amount is looked up again below as the first entry of mInputs, so mAmount and
    // mInputs.get(0) are the same EditText.
    view = finder.findRequiredView(source, R.id.input_amount, "field 'mAmount'");
    target.mAmount = finder.castView(view, R.id.input_amount, "field 'mAmount'");
    view = finder.findRequiredView(source, R.id.progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
    target.mTransactionIdPreview = finder.castView(view, R.id.txt_txn_id, "field 'mTransactionIdPreview'");
    view = finder.findRequiredView(source, R.id.txt_amount, "field 'mAmountPreview'");
    target.mAmountPreview = finder.castView(view, R.id.txt_amount, "field 'mAmountPreview'");
    view = finder.findRequiredView(source, R.id.success_layout, "field 'mSuccessLayout'");
    target.mSuccessLayout = finder.castView(view, R.id.success_layout, "field 'mSuccessLayout'");
    view = finder.findRequiredView(source, R.id.success_message, "field 'mSuccessMessage'");
    target.mSuccessMessage = finder.castView(view, R.id.success_message, "field 'mSuccessMessage'");
    view = finder.findRequiredView(source, R.id.failure_layout, "field 'mFailureLayout'");
    target.mFailureLayout = finder.castView(view, R.id.failure_layout, "field 'mFailureLayout'");
    view = finder.findRequiredView(source, R.id.failure_message, "field 'mFailureMessage'");
    target.mFailureMessage = finder.castView(view, R.id.failure_message, "field 'mFailureMessage'");
    view = finder.findRequiredView(source, R.id.mobile_account_inbox, "method 'openInbox'");
    // A second tap that comes before the posted re-enable runnable has run is ignored, so one fast
    // double tap calls openInbox once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.openInbox();
      }
    });
    // listOf keeps the given order, input_amount, btn_cancel, btn_ok; the fragment enables or
    // disables all three together through ButterKnife.apply.
    target.mInputs = ButterKnife.Finder.listOf(
      finder.<android.view.View>findRequiredView(source, R.id.input_amount, "field 'mInputs'"), 
      finder.<android.view.View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"), 
      finder.<android.view.View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'")
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mAmount = null;
    target.mProgress = null;
    target.mTransactionIdPreview = null;
    target.mAmountPreview = null;
    target.mSuccessLayout = null;
    target.mSuccessMessage = null;
    target.mFailureLayout = null;
    target.mFailureMessage = null;
    target.mInputs = null;
  }
}
