/*
 * Connects a BankOutFragment to its inflated layout: bind looks up each required view by resource
 * id, casts it to the type of the matching field and stores it on the target, then wires the inbox
 * click and gathers the amount input with the cancel and ok buttons into one list. unbind clears
 * the same fields so the fragment keeps no references to views once its layout is gone. The
 * superclass binder handles the wizard's shared views first in both directions.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.view.View;

import butterknife.ButterKnife;

import com.talvemex.telenor.mfs.ui.fragment.WizardFragment$$ViewBinder;

import mm.com.telenor.mfs.R;

public class BankOutFragment$$ViewBinder<T extends BankOutFragment>
        extends WizardFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Parent bindings run first, so a view missing from the wizard's part of the layout fails
        // before any field here is assigned.
        super.bind(finder, target, source);

        View view;
        // findRequiredView throws when the id is absent from source, using the quoted description
        // to name the field in the message; castView fails if the found view is not of the field's
        // type.
        view = (finder.findRequiredView(source, R.id.input_amount, "field 'mAmount'"));
        target.mAmount = finder.castView(view, R.id.input_amount
                , "field 'mAmount'");

        view = (finder.findRequiredView(source, R.id.progress, "field 'mProgress'"));
        target.mProgress = finder.castView(view, R.id.progress
                , "field 'mProgress'");

        view = (finder.findRequiredView(source, R.id.txt_txn_id, "field 'mTransactionIdPreview'"));
        target.mTransactionIdPreview = finder.castView(view, R.id.txt_txn_id
                , "field 'mTransactionIdPreview'");

        view = (finder.findRequiredView(source, R.id.txt_amount, "field 'mAmountPreview'"));
        target.mAmountPreview = finder.castView(view, R.id.txt_amount
                , "field 'mAmountPreview'");

        view = (finder.findRequiredView(source, R.id.success_layout, "field 'mSuccessLayout'"));
        target.mSuccessLayout = finder.castView(view, R.id.success_layout
                , "field 'mSuccessLayout'");

        view = (finder.findRequiredView(source, R.id.success_message, "field 'mSuccessMessage'"));
        target.mSuccessMessage = finder.castView(view, R.id.success_message
                , "field 'mSuccessMessage'");

        view = (finder.findRequiredView(source, R.id.failure_layout, "field 'mFailureLayout'"));
        target.mFailureLayout = finder.castView(view, R.id.failure_layout
                , "field 'mFailureLayout'");

        view = (finder.findRequiredView(source, R.id.failure_message, "field 'mFailureMessage'"));
        target.mFailureMessage = finder.castView(view, R.id.failure_message
                , "field 'mFailureMessage'");

        // The inbox view is not stored; it only gets a debouncing listener that calls openInbox,
        // matching that method's OnClick binding.
        view = (finder.findRequiredView(source, R.id.bank_account_inbox, "method 'openInbox'"));
        view.setOnClickListener(new BankOutFragmentInboxClickListener(this, target));

        // The amount EditText is both mAmount and the first entry here, so it is enabled and
        // disabled together with the cancel and ok buttons whenever KeyboardUtils actions are
        // applied to this list.
        target.mInputs = finder.<View>listOf(
                finder.<View>findRequiredView(source, R.id.input_amount, "field 'mInputs'"),
                finder.<View>findRequiredView(source, R.id.btn_cancel, "field 'mInputs'"),
                finder.<View>findRequiredView(source, R.id.btn_ok, "field 'mInputs'"));
    }

    @Override
    public void unbind(T target) {
        // Only fields are cleared; the click listener set in bind stays on the inbox view.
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
