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
import com.squareup.otto.Subscribe;

import rx.schedulers.Schedulers;

import java.util.List;

import mm.com.telenor.mfs.R;

/**
 * Wizard step for cash-out. At step 0 a valid number and amount send the request, and the result
 * or failure is shown on the next step. At other steps, valid input only lets the wizard advance.
 */
public class CashOutFragment extends WizardFragment {

    /**
     * Message will be displayed here
     */
    @Bind(R.id.failure_message)
    TextView mFailureMessage;

    /**
     * Message will be displayed here
     */
    @Bind(R.id.success_message)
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
     * Used for getting/setting data from user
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
     * Shows processing status in form of {Circul progress bar}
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
        return new CashOutFragment();
    }

    @Override
    protected void onWizardComplete() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_out, container, false);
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

        // Checks run in order and stop at the first failure, so only that field gets the error and
        // focus.
        EditText input = mCustomerMsisdn;
        Editable msisdn = input.getText();

        if (StringUtils.isEmpty(msisdn)) {

            input.setError(getString(R.string.error_field_required));
            input.requestFocus();

        } else if (!StringUtils.hasLength(msisdn, 10)){

            // The number must have exactly length 10, and the error text is given that same 10.
            // There is no range and no further number check here.
            input.setError(getString(R.string.error_invalid_length_character, 10));
            input.requestFocus();
        } else {

            input = mAmount;
            Editable edAmount = input.getText();
            if (StringUtils.isEmpty(edAmount)) {

                input.setError(getString(R.string.error_field_required));
                input.requestFocus();
            } else if (!StringUtils.isNumeric(edAmount.toString())) {

                input.setError(getString(R.string.error_invalid_digit));
                input.requestFocus();
            } else {

                // The progress is shown and the fields and buttons are disabled before sending, so
                // the request can't be sent twice; resetInputs undoes this.
                this.mProgress.setVisibility(View.VISIBLE);
                ButterKnife.apply(this.mInputs, KeyboardUtils.DISABLE_ACTION);

                if (position == 0) {

                    // For example, "2500" becomes 2500.0.
                    double amount = Double.parseDouble(edAmount.toString());

                    // Send the cash-out request; inputs are re-enabled and the result shown when it returns
                    transactionInteractor.cashOut(msisdn, amount)
                            .subscribeOn(Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .doOnTerminate(CashOutResetInputsAction.of(this))
                            .subscribe(CashOutResultAction.create(this, msisdn, amount, position), errorHandler);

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
        // Called through CashOutResetInputsAction, which is added to the request chain, and by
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

        // Shows the step after the one that sent the request.
        showStep(position + 1);
    }

    /**
     * Only messages with isError set change the view. The failure layout replaces the success one,
     * and the transaction id shows "-".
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

    @OnClick(R.id.cash_out_inbox)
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
