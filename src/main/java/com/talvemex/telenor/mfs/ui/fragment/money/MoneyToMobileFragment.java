/*
 * Runs a money-transfer wizard screen that checks the sender number, NRC, receiver number and
 * amount, then submits them with the message through transactionService. On step 0, validateStep
 * locks the inputs and starts the request, then returns false so the wizard waits. The reply
 * reaches showResult, handleError or onShowMessage, and each fills a preview step with the
 * transaction id, status and entered values before calling showNextStep. Views are bound in
 * onCreateView, and tracker, transactionService, resultMapper and errorAction are never assigned
 * here, so each must be set before first use.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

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
import com.talvemex.android.util.StringUtils;
import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.di.component.PaymentComponent;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.util.ColorUtils;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.validator.PinLengthValidator;
import com.talvemex.telenor.mfs.ui.fragment.WizardFragment;
import com.squareup.otto.Subscribe;

import rx.functions.Action1;
import rx.functions.Func1;

import java.util.List;

import mm.com.telenor.mfs.R;

import retrofit.HttpException;
import retrofit.Response;

public class MoneyToMobileFragment extends WizardFragment {

    @Override
    protected void onWizardComplete() {}

    /**
     * onResume dereferences this, so it must be non-null by the time the fragment resumes.
     */
    Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate and before onCreateView, so injected members are
        // ready before any view work.
        PaymentComponent.create(getContext()).inject(this);
    }

    // Views

    @Bind({
        // This list lets validateStep and resetLoadingState disable or re-enable every input and
        // both buttons in one call.
        R.id.input_sender_msisdn, R.id.input_sender_nrc, R.id.input_receiver_msisdn, R.id.input_amount, R.id.input_message,
        R.id.btn_cancel, R.id.btn_ok
    }) List<View> mInputs;

    @Bind(R.id.progress)               ProgressBar mProgress;
    @Bind(R.id.input_sender_msisdn)    EditText    mSenderMsisdn;
    @Bind(R.id.input_sender_nrc)       EditText    mSenderNrc;
    @Bind(R.id.input_receiver_msisdn)  EditText    mReceiverMsisdn;
    @Bind(R.id.input_amount)           EditText    mAmount;
    @Bind(R.id.input_message)          EditText    mMessage;
    @Bind(R.id.txt_txn_id)             TextView    mTransactionIdPreview;
    @Bind(R.id.txt_sender_msisdn)      TextView    mSenderMsisdnPreview;
    @Bind(R.id.txt_sender_nrc)         TextView    mSenderNrcPreview;
    @Bind(R.id.txt_receiver_msisdn)    TextView    mReceiverMsisdnPreview;
    @Bind(R.id.txt_amount)             TextView    mAmountPreview;
    @Bind(R.id.txt_message)            TextView    mMessagePreview;

    @Bind(R.id.transaction_status_container) View mStatusContainer;
    @Bind(R.id.transaction_status_title)     TextView mStatusTitle;
    @Bind(R.id.transaction_status_message)   TextView mStatusMessage;

    @Bind(R.id.failure_layout)         LinearLayout mFailureLayout;
    @Bind(R.id.failure_message)        TextView     mFailureMessage;

    // -- Fragment Lifecycle ---------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_money_to_mobile, container, false);
        // Every @Bind field is null until this call, so no view field may be used before
        // onCreateView has run.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name is set before sending so the screen-view hit carries it.
        tracker.setScreenName(FragmentTitles.getTitle(this));
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    // -- Fragment Instantiation ---------------------------------------------------

    public static Fragment newInstance() {
        return new MoneyToMobileFragment();
    }

    // -- Fragment User Input ---------------------------------------------------

    @OnClick(R.id.money_mobile_inbox)
    void openInbox() {
        ClientComponent.post(new InboxEvent());
    }

    // -- Wizard ---------------------------------------------------

    @Override
    protected boolean validateStep(int step) {

        // Checks run in a fixed order, and the first failure marks that field, focuses it and
        // returns false. For example, an empty amount gets error_field_required, while "12a"
        // passes the empty check and gets error_invalid_digit.
        Editable senderMsisdn = mSenderMsisdn.getText();
        if (StringUtils.isEmpty(senderMsisdn)) {
            mSenderMsisdn.setError(getString(R.string.error_field_required));
            mSenderMsisdn.requestFocus();
            return false;
        }

        Editable nrc = mSenderNrc.getText();
        if (StringUtils.isEmpty(nrc)) {
            mSenderNrc.setError(getString(R.string.error_field_required));
            mSenderNrc.requestFocus();
            return false;
        }

        Editable receiverMsisdn = mReceiverMsisdn.getText();
        if (StringUtils.isEmpty(receiverMsisdn)) {
            mReceiverMsisdn.setError(getString(R.string.error_field_required));
            mReceiverMsisdn.requestFocus();
            return false;
        }

        Editable amount = mAmount.getText();
        if (StringUtils.isEmpty(amount)) {
            mAmount.setError(getString(R.string.error_field_required));
            mAmount.requestFocus();
            return false;
        }
        else if (!StringUtils.isNumeric(amount.toString())) {
            mAmount.setError(getString(R.string.error_invalid_digit));
            mAmount.requestFocus();
            return false;
        }

        // The NRC length rule is checked only after all empty checks pass, so an empty receiver
        // number is reported before a wrong-length NRC.
        if (PinLengthValidator.isNotSixDigits(nrc)) {
            mSenderNrc.setError(getString(R.string.error_invalid_length_digit));
            mSenderNrc.requestFocus();
            return false;
        }

        mProgress.setVisibility(View.VISIBLE);

        ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);

        // The first step submits the transfer; the wizard advances once the result arrives
        if (step == 0) {
            Editable message = mMessage.getText();
            // The amount has already passed isNumeric, and its parsed value is what the request
            // sends.
            double amountValue = Double.parseDouble(amount.toString());

            // The call runs on the io scheduler and delivers on the main thread. bindToLifecycle
            // ties it to the fragment's lifecycle, and doOnTerminate re-enables the inputs whether
            // the stream completes or fails.
            transactionService.sendMoneyMa(senderMsisdn, nrc, receiverMsisdn, amountValue, message)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .doOnTerminate(() -> resetLoadingState())
                .subscribe(this::showResult, this::handleError);

            // Returning false keeps the wizard on this step; showTransactionResult advances it
            // once a result arrives.
            return false;
        }

        // For any step other than 0, the inputs locked above are unlocked again at once and the
        // wizard may advance.
        resetLoadingState();
        return true;
    }

    final void resetLoadingState() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        // INVISIBLE hides the spinner but keeps its layout space, so the form does not shift.
        mProgress.setVisibility(View.INVISIBLE);
    }

    void showResult(Pair<String, String>result) {
        showTransactionResult(result, true);
    }

    /**
     * Only an HttpException with status 460 is mapped to a result screen. Every other error, and a
     * 460 whose mapping throws, goes to errorAction. In the throwing case errorAction receives the
     * mapping exception first and then the original error.
     */
    void handleError(final Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;

            // A 460 response still carries the transaction details to show as a failure
            int httpStatus = httpError.code();
            if (httpStatus == 460) {
                // Failure styling and text are set before mapping. showTransactionResult is then
                // called with updateStatus false, so failure_desc_general stays in place of the
                // reply's status text.
                mStatusContainer.setBackgroundColor(ColorUtils.getColor(R.color.status_failure_bg, getContext()));
                mStatusTitle.setText(R.string.failed);
                mStatusMessage.setText(R.string.failure_desc_general);

                try {
                    Pair<String, String> result = resultMapper.call(httpError.response());
                    showTransactionResult(result, false);
                    return;
                }
                catch (RuntimeException e) {
                    errorAction.call(e);
                }
            }
        }

        errorAction.call(error);
    }
    
    /**
     * result.first is the transaction id and result.second the status text. An empty id shows
     * no_transaction in the disabled color. When updateStatus is true, an empty status text falls
     * back to success_desc_money_transfer.
     */
    private void showTransactionResult(Pair<String, String> result, boolean updateStatus) {
        String txId = result.first;
        String statusText = result.second;

        if (!StringUtils.isEmpty(txId)) {
            mTransactionIdPreview.setText(txId);
            mTransactionIdPreview.setTextColor(ColorUtils.getColor(R.color.accent, getContext()));
        }
        else {
            mTransactionIdPreview.setText(getString(R.string.no_transaction));
            mTransactionIdPreview.setTextColor(ColorUtils.getColor(R.color.disabled_text, getContext()));
        }
        if (updateStatus)
            mStatusMessage.setText(StringUtils.isEmpty(statusText) ? getString(R.string.success_desc_money_transfer) : statusText);
        mSenderMsisdnPreview.setText(mSenderMsisdn.getText());
        mSenderNrcPreview.setText(mSenderNrc.getText());
        mReceiverMsisdnPreview.setText(mReceiverMsisdn.getText());
        // The amount is parsed again from the field, which still holds the value validated earlier
        // because the inputs stay disabled while the request runs.
        mAmountPreview.setText(getString(R.string.default_monetary_format, Double.parseDouble(mAmount.getText().toString())));
        mMessagePreview.setText(mMessage.getText());

        showNextStep();
    }

    /**
     * handleError passes errors here, so this must be set before a request can fail.
     */
    Action1<Throwable> errorAction;

    /**
     * Messages with isError false are ignored. Otherwise the status container is hidden, the
     * failure layout is shown, the transaction id reads "-", and the preview is filled from the
     * inputs before the wizard advances.
     */
    @Subscribe
    public void onShowMessage(ErrorMessage message) {
        if (message.isError) {
            mStatusContainer.setVisibility(View.GONE);
            mFailureLayout.setVisibility(View.VISIBLE);
            mTransactionIdPreview.setText("-");
            mFailureMessage.setText(message.text);
            mSenderMsisdnPreview.setText(mSenderMsisdn.getText());
            mSenderNrcPreview.setText(mSenderNrc.getText());
            mReceiverMsisdnPreview.setText(mReceiverMsisdn.getText());
            // parseDouble throws unless the amount field holds a number, so this path needs the
            // amount already validated.
            mAmountPreview.setText(getString(R.string.default_monetary_format, Double.parseDouble(mAmount.getText().toString())));
            mMessagePreview.setText(mMessage.getText());

            showNextStep();
        }
    }
    
    /**
     * sendMoneyMa returns an observable of the transaction id and status text pair that showResult
     * consumes.
     */
    WalletApi transactionService;

    /**
     * Turns a 460 error response into the same id and status pair a successful call yields; it may
     * throw a RuntimeException, which handleError catches.
     */
    Func1<Response<?>, Pair<String, String>> resultMapper;
}
