/*
 * Drives a wizard that sends a payment with WalletApi.payMerchant and then shows its outcome. Step
 * 0 checks the number and amount fields, disables the inputs, shows the progress bar and
 * subscribes to the request on an IO thread, with results delivered on the main thread.
 * showSuccess and showError fill the preview views and status texts through showResult, which
 * advances the wizard with showNextStep; an ErrorMessage bus event advances with the failure
 * layout instead. resetLoading re-enables the inputs and hides the progress bar.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import android.os.Bundle;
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

import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.di.component.PaymentComponent;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.fragment.WizardFragment;
import com.talvemex.telenor.mfs.ui.util.ColorUtils;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;

import java.util.List;

import javax.inject.Inject;

import mm.com.telenor.mfs.R;
import retrofit.HttpException;
import retrofit.Response;

public class PayMerchantFragment extends WizardFragment {

    @Inject
    com.google.android.gms.analytics.Tracker tracker;

    @Inject
    WalletApi walletApi;

    @Inject
    rx.functions.Action1<Throwable> errorHandler;

    /**
     * Maps a failed response to a (transaction id, description) pair; showError uses it only for
     * HTTP 460.
     */
    @Inject
    rx.functions.Func1<Response<?>, android.support.v4.util.Pair<String, String>> errorParser;

    @Bind(R.id.transaction_status_container)
    View mStatusContainer;
    @Bind(R.id.transaction_status_title)
    TextView mStatusTitle;
    @Bind(R.id.transaction_status_message)
    TextView mStatusMessage;

    @Bind(R.id.input_agent_msisdn)
    EditText mMsisdn;
    @Bind(R.id.input_amount)
    EditText mAmount;

    @Bind(R.id.txt_txn_id)
    TextView mTransactionIdPreview;
    @Bind(R.id.txt_agent_msisdn)
    TextView mMsisdnPreview;
    @Bind(R.id.txt_amount)
    TextView mAmountPreview;

    @Bind(R.id.progress)
    ProgressBar mProgress;
    @Bind(R.id.failure_layout)
    LinearLayout mFailureLayout;
    @Bind(R.id.failure_message)
    TextView mFailureMessage;

    @Bind( {R.id.input_agent_msisdn, R.id.input_amount, R.id.btn_cancel, R.id.btn_ok})
    List<View> mInputs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields, which stay null until then; onResume and validateStep read
        // them.
        PaymentComponent.create(getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_merchant, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.setScreenName(FragmentTitles.getTitle(this));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    public static android.support.v4.app.Fragment newInstance() {
        return new PayMerchantFragment();
    }

    @Override
    protected boolean validateStep(int step) {
        // Step 0 returns false in every branch, whether validation failed or a request started;
        // leaving it happens later via showNextStep. Other steps pass at once.
        boolean result = false;

        switch (step) {
            case 0:
                Editable msisdn = mMsisdn.getText();
                // Checks stop at the first failure, in the order number empty, amount empty,
                // amount not numeric; e.g. an empty number with amount "abc" flags only the number
                // field.
                if (StringUtils.isEmpty(msisdn)) {
                    mMsisdn.setError(getString(R.string.error_field_required));
                    mMsisdn.requestFocus();
                } else {
                    Editable amount = mAmount.getText();
                    if (StringUtils.isEmpty(amount)) {
                        mAmount.setError(getString(R.string.error_field_required));
                        mAmount.requestFocus();
                    } else if (!StringUtils.isNumeric(amount.toString())) {
                        mAmount.setError(getString(R.string.error_invalid_digit));
                        mAmount.requestFocus();
                    } else {
                        mProgress.setVisibility(View.VISIBLE);
                        ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);
                        // The amount already passed isNumeric, so e.g. "2500" becomes 2500.0. The
                        // call runs on the IO pool and the callbacks on the main thread so they
                        // may touch views; doOnTerminate fires on completion and on error, before
                        // the subscriber's action.
                        walletApi.payMerchant(msisdn, Double.parseDouble(amount.toString()))
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .compose(bindToLifecycle())
                                .doOnTerminate(PayMerchantFragmentResetLoadingAction.create(this))
                                .subscribe(PayMerchantFragmentResultAction.create(this), PayMerchantFragmentErrorAction.create(this));
                    }
                }
                break;
            default:
                return true;
        }
        return result;
    }

    /**
     * Undoes the loading state set in validateStep; INVISIBLE keeps the progress bar's layout
     * space.
     */
    final void resetLoading() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        mProgress.setVisibility(View.INVISIBLE);
    }

    void showSuccess(android.support.v4.util.Pair result) {
        showResult(result, true);
    }

    /**
     * Only HTTP 460 is shown as a failed transaction from its parsed body; a 500 or a network
     * error goes straight to errorHandler.
     */
    void showError(Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            if (httpError.code() == 460) {
                mStatusContainer.setBackgroundColor(ColorUtils.getColor(R.color.status_failure_bg, getContext()));
                mStatusTitle.setText(R.string.failed);
                mStatusMessage.setText(R.string.failure_desc_general);
                try {
                    // success=false keeps failure_desc_general rather than the parsed description.
                    showResult(errorParser.call(httpError.response()), false);
                    return;
                } catch (RuntimeException parseError) {
                    // After a parse failure the code falls through, so errorHandler gets the parse
                    // error and then the original HttpException.
                    errorHandler.call(parseError);
                }
            }
        }
        errorHandler.call(error);
    }

    /**
     * Fields first and second of the result are cast to String and used as transaction id and description.
     * An empty id shows the no_transaction text in the disabled colour.
     */
    private void showResult(android.support.v4.util.Pair result, boolean success) {
        String txnId = (String) result.first;
        String desc = (String) result.second;

        if (!StringUtils.isEmpty(txnId)) {
            mTransactionIdPreview.setText(txnId);
            mTransactionIdPreview.setTextColor(ColorUtils.getColor(R.color.accent, getContext()));
        } else {
            mTransactionIdPreview.setText(getString(R.string.no_transaction));
            mTransactionIdPreview.setTextColor(ColorUtils.getColor(R.color.disabled_text, getContext()));
        }

        // The amount is re-parsed for default_monetary_format, e.g. "2500" formatted from 2500.0.
        mMsisdnPreview.setText(mMsisdn.getText());
        mAmountPreview.setText(getString(R.string.default_monetary_format,
                Double.parseDouble(mAmount.getText().toString())));

        // A failure keeps the message showError set; a success with an empty description falls
        // back to success_desc_money_transfer.
        if(success) {
            mStatusMessage.setText(StringUtils.isEmpty(desc) ? getString(R.string.success_desc_money_transfer) : desc);
        }
        showNextStep();
    }

    /**
     * Handles ErrorMessage events only when isError is true: hides the status box, shows
     * message.text in the failure layout, sets the id preview to "-", fills number and amount,
     * then advances.
     */
    @com.squareup.otto.Subscribe
    public void onShowMessage(ErrorMessage message) {
        if(message.isError) {
            mStatusContainer.setVisibility(View.GONE);
            mFailureLayout.setVisibility(View.VISIBLE);
            mTransactionIdPreview.setText("-");
            mFailureMessage.setText(message.text);
            mMsisdnPreview.setText(mMsisdn.getText());
            mAmountPreview.setText(getString(R.string.default_monetary_format,
                    Double.parseDouble(mAmount.getText().toString())));
            showNextStep();
        }
    }

    @Override
    protected void onWizardComplete() {

    }
}
