package com.talvemex.telenor.mfs.ui.fragment.cash;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.text.Editable;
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.component.PaymentComponent;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.fragment.WizardFragment;
import com.talvemex.telenor.mfs.ui.validator.PhoneNumberValidator;
import com.squareup.otto.Subscribe;

import rx.schedulers.Schedulers;

import java.util.List;

import mm.com.telenor.mfs.R;

/**
 * Wizard step for cash-in. At step 0 a valid number and amount send the request, and the result or
 * failure is shown on the next step. At other steps, valid input only lets the wizard advance.
 */
public class CashInFragment extends WizardFragment {


    /**
     * Message will be displayed here
     */
    @Bind(R.id.failure_message)
    TextView mFailureMessage;

    /**
     * Message will be displayed here
     */
    @Bind(R.id.sccess_message)
    TextView mSuccessMessage;

    /**
     * Message will be displayed here
     */
    @Bind(R.id.failure_layout)
    LinearLayout mFailureLayout;

    /**
     * Message will be displayed here
     */
    @Bind(R.id.success_layout)
    LinearLayout mSuccessLayout;

    /**
     * Used to get/set data for customer
     */
    @Bind(R.id.input_customer_msisdn)
    EditText mCustomerMsisdn;

    /**
     * Shows customer's mobile number
     */
    @Bind(R.id.txt_customer_msisdn)
    TextView mCustomerMsisdnPreview;

    /**
     * Used to get/set the amount
     */
    @Bind(R.id.input_amount)
    EditText mAmount;

    /**
     * Shows amount entered by user
     */
    @Bind(R.id.txt_amount)
    TextView mAmountPreview;

    /**
     * Shows the transaction id
     */
    @Bind(R.id.txt_txn_id)
    TextView mTransactionIdPreview;

    /**
     * Shows processing status in form of {Cicul progress bar}
     */
    @Bind(R.id.progress)
    ProgressBar mProgress;

    /**
     * Used to disable input during processing state
     */
    @Bind({R.id.input_customer_msisdn, R.id.input_amount, R.id.btn_cancel, R.id.btn_ok})
    List<View> mInputs;

    WalletApi transactionInteractor;

    rx.functions.Action1<Throwable> errorHandler;

    Tracker tracker;

    /**
     * Injection must run here, before validateStep or onResume() use transactionInteractor, errorHandler
     * or tracker; until then they are null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentComponent.create(getContext()).inject(this);
    }

    /**
     * Takes no arguments, so a new instance starts with no preset number or amount.
     */
    public static Fragment newInstance() {
        return new CashInFragment();
    }

    @Override
    protected void onWizardComplete() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_in, container, false);
        // Binding must happen before any @Bind field is read; validateStep, showResult and
        // onShowMessage all use these views.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * At step 0 this always returns false, even on valid input; the step changes later from
     * showResult or onShowMessage. At other steps it returns true only when both inputs are valid.
     */
    @Override
    protected boolean validateStep(int position) {
        boolean shouldNext = false;

        // Checks run in order and stop at the first failure, so only that one field gets the error
        // and the focus.
        EditText input = this.mCustomerMsisdn;

        Editable edMsisdn = input.getText();
        if (StringUtils.isEmpty(edMsisdn)) {
            input.setError(getString(R.string.error_field_required));
            input.requestFocus();
        } else if (!StringUtils.isLengthInRange(edMsisdn, 10, 11)) {
            input.setError(getString(R.string.invalid_msisdn_error));
            input.requestFocus();
        } else if (PhoneNumberValidator.isInvalidNumber(edMsisdn.toString())) {
            input.setError(getString(R.string.invalid_msisdn_error));
            input.requestFocus();
        } else {

            input = this.mAmount;
            Editable edAmount = input.getText();
            if (StringUtils.isEmpty(edAmount)) {

                input.setError(getString(R.string.error_field_required));
                input.requestFocus();
            } else if (!StringUtils.isNumeric(edAmount.toString())) {

                input.setError(getString(R.string.error_invalid_digit));
                input.requestFocus();
            } else {

                // The progress is shown and the fields, OK and Cancel are disabled before sending,
                // so the request can't be sent twice; resetInputs undoes this.
                this.mProgress.setVisibility(View.VISIBLE);
                ButterKnife.apply(this.mInputs, KeyboardUtils.DISABLE_ACTION);

                if (position == 0) {

                    // For example, "5000" becomes 5000.0.
                    double amount = Double.parseDouble(edAmount.toString());

                    // Send the cash-in request; inputs are re-enabled and the result shown when it returns
                    transactionInteractor.cashIn(edMsisdn, amount)
                            .subscribeOn(Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .doOnTerminate(CashInResetInputsAction.of(this))
                            .subscribe(CashInResultAction.of(this, edMsisdn, amount, position), errorHandler);

                } else {
                    resetInputs();
                    shouldNext = true;
                }
            }
        }
        return shouldNext;
    }

    /**
     * Re-enables the inputs and hides the progress
     */
    final void resetInputs() {
        // Called through CashInResetInputsAction, which is added to the request chain, and by
        // validateStep on the later steps, which send nothing.
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        mProgress.setVisibility(View.INVISIBLE);
    }

    /**
     * Builds the Views on Last Screen
     */
    void showResult(CharSequence txnMsisdn, double txnAmount, int position, Pair status) {

        // status.first is cast to CharSequence as the transaction id. A null status.second falls back to
        // the default success text.
        mTransactionIdPreview.setText((CharSequence) status.first);
        mCustomerMsisdnPreview.setText(txnMsisdn);
        mAmountPreview.setText(getString(R.string.default_monetary_format, txnAmount));

        if (status.second != null) {
            mSuccessMessage.setText((CharSequence) status.second);
        } else {
            mSuccessMessage.setText(getString(R.string.success_desc_cash_in));
        }

        // Shows the step after the one that sent the request, so step 1 when the request came from
        // step 0.
        showStep(position + 1);
    }

    /**
     * Only messages with isError set change the view; all others are ignored. The failure layout
     * replaces the success one, and the transaction id shows "-".
     */
    @Subscribe
    public void onShowMessage(ErrorMessage errorMessage) {
        if (errorMessage.isError) {
            mSuccessLayout.setVisibility(View.GONE);
            mFailureLayout.setVisibility(View.VISIBLE);
            mTransactionIdPreview.setText("-");
            mFailureMessage.setText(errorMessage.text);
            showNextStep();
        }
    }

    /**
     * Opens the inbox
     */
    @OnClick(R.id.cash_in_inbox)
    void openInbox() {
        ClientComponent.post(new InboxEvent());
    }


    @Override
    public void onResume() {
        // super.onResume() runs first, then the screen is reported.
        super.onResume();

        // Report the current screen to analytics
        this.tracker.setScreenName(FragmentTitles.getTitle(this));
        this.tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
