/*
 * A wizard for moving money in from a bank. At step 0 it validates the amount typed into mAmount
 * and calls WalletApi.bankIn, and on a result it shows the transaction id, amount and message and
 * advances one step. While the request runs, the progress bar is visible and the amount field and
 * both buttons are disabled; hideProgress restores them when the request ends. An ErrorMessage
 * with isError set, received over the event bus, switches to the failure layout and jumps to step
 * 1.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.component.PaymentComponent;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.fragment.WizardFragment;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.squareup.otto.Subscribe;

import java.util.List;

import mm.com.telenor.mfs.R;

public class BankInFragment extends WizardFragment {
    @Bind(R.id.input_amount)
    EditText mAmount;
    @Bind(R.id.txt_txn_id)
    TextView mTransactionIdPreview;
    @Bind(R.id.txt_amount)
    TextView mAmountPreview;
    /**
     * Toggled together so the user cannot edit the amount or tap ok again while bankIn is running.
     */
    @Bind({R.id.input_amount, R.id.btn_cancel, R.id.btn_ok})
    List<View> mInputs;
    @Bind(R.id.success_layout)
    LinearLayout mSuccessLayout;
    @Bind(R.id.success_message)
    TextView mSuccessMessage;
    @Bind(R.id.failure_layout)
    LinearLayout mFailureLayout;
    @Bind(R.id.failure_message)
    TextView mFailureMessage;
    @Bind(R.id.progress)
    ProgressBar mProgress;

    //~ Other members

    Tracker analyticsTracker;
    /**
     * bankIn emits a pair of transaction id and an optional message, which showSuccess reads.
     */
    WalletApi service;
    rx.functions.Action1<Throwable> errorHandler;
    
    //~ Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaymentComponent.create(getContext()).inject(this);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_bank_in, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsTracker.setScreenName(FragmentTitles.getTitle(this));
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected boolean validateStep(int step) {
        boolean allow = false;
        CharSequence amount = mAmount.getText();
        // An empty amount, e.g. "", sets the required-field error and keeps focus on the field
        // without starting a request.
        if (StringUtils.isEmpty(amount)) {
            mAmount.setError(getString(R.string.error_field_required));
            mAmount.requestFocus();
        } else if (!StringUtils.isNumeric(amount.toString())) {
            mAmount.setError(getString(R.string.error_invalid_digit));
            mAmount.requestFocus();
        } else {
            mProgress.setVisibility(View.VISIBLE);
            // Disabling the inputs before the request keeps a second ok tap from starting another
            // bankIn.
            ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);
            if (step == 0) {
                // The parsed amount is captured so the same value reaches showSuccess; e.g. "250"
                // becomes 250.0 and is shown in the amount preview.
                final double value = Double.parseDouble(amount.toString());
                // doOnTerminate re-enables the inputs after both success and error, but not if
                // bindToLifecycle has already unsubscribed because the views are going away.
                service.bankIn(value)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .doOnTerminate(() -> hideProgress())
                    .subscribe(result -> showSuccess(value, step, result), errorHandler);
            } else {
                // Later steps make no request, so the inputs are re-enabled straight away.
                hideProgress();
                allow = true;
            }
        }
        return allow;
    }

    @Override
    protected void onWizardComplete() {
    }
    
    /**
     * Reverses both changes validateStep makes before a request: the inputs are re-enabled and the
     * progress bar is hidden with INVISIBLE, keeping its space.
     */
    final void hideProgress() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * step is the step that sent the request, so showStep(step + 1) moves from 0 to 1. A null
     * message falls back to R.string.success_desc_cash_in, but an empty string is shown as it is.
     */
    void showSuccess(double amount, int step, Pair<String, String> result) {
        mTransactionIdPreview.setText(result.first);
        mAmountPreview.setText(getString(R.string.default_monetary_format, amount));
        if (result.second != null) {
            mSuccessMessage.setText(result.second);
        } else {
            mSuccessMessage.setText(getString(R.string.success_desc_cash_in));
        }
        showStep(step + 1);
    }

    //~ Bus events

    @Subscribe
    public void onShowMessage(ErrorMessage message) {
        // Messages without isError are ignored. On an error the transaction id preview shows "-"
        // and the wizard jumps to step 1, the step a success reaches from step 0, with the failure
        // layout in place of the success layout.
        if (message.isError) {
            mSuccessLayout.setVisibility(View.GONE);
            mFailureLayout.setVisibility(View.VISIBLE);
            mTransactionIdPreview.setText("-");
            mFailureMessage.setText(message.text);
            showStep(1);
        }
    }

    /**
     * The view binder attaches this to R.id.mobile_account_inbox behind a debounced listener; each
     * accepted click posts a new InboxEvent through ClientComponent.
     */
    @OnClick(R.id.mobile_account_inbox)
    void openInbox() {
        ClientComponent.post(new InboxEvent());
    }

    public static Fragment newInstance() {
        return new BankInFragment();
    }
}
