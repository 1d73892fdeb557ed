/*
 * Collects sender and receiver details, an amount, a message and a PIN from a child PinFragment,
 * then submits them through WalletApi.sendMoneyOtc as a wizard step. validateStep checks the
 * fields in a fixed order, then disables every input and shows progress. It runs the request on
 * the io scheduler and delivers the result on the main thread, with doOnTerminate re-enabling the
 * inputs. A success goes to showResult, and a failure to showError, which treats HTTP 460 as a
 * failed transaction that has details and passes anything else to errorHandler. Both paths fill
 * the preview views and call showNextStep, while the PinListener callbacks keep the pinEntered
 * flag that gates submission.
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.component.PaymentComponent;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.util.ColorUtils;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.validator.PinLengthValidator;
import com.talvemex.telenor.mfs.ui.fragment.PinListener;
import com.talvemex.telenor.mfs.ui.fragment.PinFragment;
import com.talvemex.telenor.mfs.ui.fragment.WizardFragment;

import java.util.List;

import javax.inject.Inject;

import mm.com.telenor.mfs.R;
import retrofit.HttpException;
import retrofit.Response;

public class MoneyToOtcFragment extends WizardFragment implements PinListener {

    /**
     * Only onPinEntered sets this true and only onPinChanged sets it false. validateStep
     * refuses to submit until it is true.
     */
    boolean pinEntered = false;

    @Bind(R.id.progress)
    ProgressBar mProgress;

    @Bind(R.id.input_sender_msisdn)
    EditText mSenderMsisdn;

    @Bind(R.id.input_sender_nrc)
    EditText mSenderNrc;

    @Bind(R.id.input_receiver_msisdn)
    EditText mReceiverMsisdn;

    @Bind(R.id.input_receiver_nrc)
    EditText mReceiverNrc;

    @Bind(R.id.input_amount)
    EditText mAmount;

    @Bind(R.id.input_message)
    EditText mMessage;

    @Bind(R.id.txt_txn_id)
    TextView mTransactionIdPreview;

    @Bind(R.id.txt_sender_msisdn)
    TextView mSenderMsisdnPreview;

    @Bind(R.id.txt_sender_nrc)
    TextView mSenderNrcPreview;

    @Bind(R.id.txt_receiver_msisdn)
    TextView mReceiverMsisdnPreview;

    @Bind(R.id.txt_amount)
    TextView mAmountPreview;

    @Bind(R.id.txt_message)
    TextView mMessagePreview;

    @Bind(R.id.transaction_status_container)
    View mStatusContainer;

    @Bind(R.id.transaction_status_title)
    TextView mStatusTitle;

    @Bind(R.id.transaction_status_message)
    TextView mStatusMessage;

    @Bind(R.id.failure_layout)
    LinearLayout mFailureLayout;

    @Bind(R.id.failure_message)
    TextView mFailureMessage;

    /**
     * Six input fields plus the cancel and OK buttons. They are switched together by KeyboardUtils
     * actions: disabled when a submission starts and enabled again in enableInputs.
     */
    @Bind({
            R.id.input_sender_msisdn,
            R.id.input_sender_nrc,
            R.id.input_receiver_msisdn,
            R.id.input_receiver_nrc,
            R.id.input_amount,
            R.id.input_message,
            R.id.btn_cancel,
            R.id.btn_ok
    })
    List<View> mInputs;

    @Inject
    WalletApi transferService;

    @Inject
    com.google.android.gms.analytics.Tracker tracker;

    /**
     * Either created or found by tag in onCreate. getPin is read only when step 0 submits.
     */
    private PinFragment pinFragment;

    public MoneyToOtcFragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a screen view on every resume, not only on first display, so it relies on tracker
        // having been injected in onCreate.
        tracker.setScreenName(FragmentTitles.getTitle(this));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    public static android.support.v4.app.Fragment newInstance() {
        return new MoneyToOtcFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.fragment_money_to_otc, container, false);

        // Must run before validateStep or any result handler touches the bound fields.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentComponent.create(getContext()).inject(this);

        // On a fresh creation the PinFragment is added under the tag "pin_fragment". On recreation
        // the fragment manager restores child fragments itself, so looking the child up by the
        // same tag avoids adding a second one.
        if (savedInstanceState == null) {
            pinFragment = PinFragment.newInstance(6);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.pin_fragment, pinFragment, "pin_fragment")
                    .commit();
        } else {
            pinFragment = (PinFragment) getChildFragmentManager().findFragmentByTag("pin_fragment");
        }
    }

    /**
     * Checks run in this order: sender MSISDN, sender NRC, receiver NRC, an empty amount, a
     * numeric amount, sender NRC length, receiver NRC length, then the PIN. The first check to
     * fail sets an error on its field, focuses it and returns false, leaving the inputs enabled.
     * For example, an amount of "abc" passes the emptiness check but then gets
     * error_invalid_digit.
     */
    @Override
    protected boolean validateStep(final int step) {
        final Editable senderMsisdn = mSenderMsisdn.getText();
        if (StringUtils.isEmpty(senderMsisdn)) {
            mSenderMsisdn.setError(getString(R.string.error_field_required));
            mSenderMsisdn.requestFocus();
            return false;
        }

        final Editable senderNrc = mSenderNrc.getText();
        if (StringUtils.isEmpty(senderNrc)) {
            mSenderNrc.setError(getString(R.string.error_field_required));
            mSenderNrc.requestFocus();
            return false;
        }

        // Read here so it can be passed into the request below.
        final Editable receiverMsisdn = mReceiverMsisdn.getText();

        final Editable receiverNrc = mReceiverNrc.getText();
        if (StringUtils.isEmpty(receiverNrc)) {
            mReceiverNrc.setError(getString(R.string.error_field_required));
            mReceiverNrc.requestFocus();
            return false;
        }

        final Editable amount = mAmount.getText();
        if (StringUtils.isEmpty(amount)) {
            mAmount.setError(getString(R.string.error_field_required));
            mAmount.requestFocus();
            return false;
        } else if (!StringUtils.isNumeric(amount.toString())) {
            mAmount.setError(getString(R.string.error_invalid_digit));
            mAmount.requestFocus();
            return false;
        }


        if (PinLengthValidator.isNotSixDigits(senderNrc)) {
            mSenderNrc.setError(getString(R.string.error_invalid_length_digit));
            mSenderNrc.requestFocus();
            return false;
        }


        if (PinLengthValidator.isNotSixDigits(receiverNrc)) {
            mReceiverNrc.setError(getString(R.string.error_invalid_length_digit));
            mReceiverNrc.requestFocus();
            return false;
        }

        // A missing PIN is shown only as a toast, because the PIN lives in the child fragment and
        // not in one of these fields.
        if (!pinEntered) {
            Toast.makeText(getContext(), R.string.error_pin_required, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            mProgress.setVisibility(View.VISIBLE);

            // From here the inputs stay disabled until enableInputs runs, either from
            // doOnTerminate or from the default branch below.
            ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);
        }
        switch (step) {
            case 0:
                final Editable message = mMessage.getText();

                // For example, an amount of "1500" becomes 1500.0.
                final double value = Double.parseDouble(amount.toString());

                // doOnTerminate fires on both completion and error, and it sits after observeOn,
                // so the inputs are re-enabled on the main thread whatever the outcome. showResult
                // and showError also run on the main thread, where they may touch views.
                transferService.sendMoneyOtc(senderMsisdn, senderNrc, receiverMsisdn, receiverNrc, value,
                        pinFragment.getPin(), message)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .doOnTerminate(this::enableInputs)
                        .subscribe(this::showResult, this::showError);

                break;
            default:
                // Any step other than 0 sends no request; it re-enables the inputs and lets the
                // wizard advance.
                enableInputs();
                return true;
        }

        // Step 0 returns false so the wizard does not advance by itself; showTransactionResult
        // advances it through showNextStep once a result arrives.
        return false;
    }

    @Override
    protected void onWizardComplete() {

    }

    @OnClick(R.id.otc_inbox)
    void openInbox() {
        // Only posts an InboxEvent on the ClientComponent bus; this fragment does not open the
        // inbox itself.
        ClientComponent.post(new InboxEvent());
    }

    final void enableInputs() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        // INVISIBLE rather than GONE keeps the space the progress bar takes in the layout.
        mProgress.setVisibility(View.INVISIBLE);
    }

    void showResult(final android.support.v4.util.Pair transactionIdAndStatus) {
        // The success path; passing true lets the status message be overwritten.
        showTransactionResult(transactionIdAndStatus, true);
    }

    void showError(final Throwable error) {
        if (error instanceof HttpException) {
            final HttpException httpException = (HttpException) error;

            // A 460 response still carries transaction details in its body
            if (httpException.code() == 460) {
                // The failure texts are set before mapping. If responseMapper throws, they remain,
                // errorHandler receives that exception, and control then falls through so
                // errorHandler also receives the original error.
                mStatusContainer.setBackgroundColor(ColorUtils.getColor(R.color.status_failure_bg, getContext()));
                mStatusTitle.setText(R.string.failed);
                mStatusMessage.setText(R.string.failure_desc_general);
                try {
                    // Passing false keeps the failure message set just above instead of replacing
                    // it with a success text.
                    showTransactionResult(responseMapper.call(httpException.response()), false);
                    return;
                } catch (final RuntimeException ex) {
                    errorHandler.call(ex);
                }
            }
        }

        // Reached for non-HTTP errors, for HTTP codes other than 460, and after a failed 460
        // mapping.
        errorHandler.call(error);
    }

    /**
     * An empty transaction id shows no_transaction in the disabled color; otherwise the id is
     * shown in the accent color. The previews copy the current field values, and the amount is
     * reformatted, so "250" is parsed to 250.0 before default_monetary_format is applied. The
     * amount field must parse as a double, or a NumberFormatException is thrown before
     * showNextStep.
     */
    private void showTransactionResult(final android.support.v4.util.Pair<String, String> transactionIdAndStatus, final boolean updateStatus) {
        final CharSequence transactionId = transactionIdAndStatus.first;
        final CharSequence statusMessage = transactionIdAndStatus.second;

        if (!StringUtils.isEmpty(transactionId)) {
            mTransactionIdPreview.setText(transactionId);
            mTransactionIdPreview.setTextColor(ColorUtils.getColor(R.color.accent, getContext()));
        } else {
            mTransactionIdPreview.setText(getString(R.string.no_transaction));
            mTransactionIdPreview.setTextColor(ColorUtils.getColor(R.color.disabled_text, getContext()));
        }

        if (updateStatus) {
            // Only on success. An empty server message falls back to the standard OTC success
            // text.
            mStatusMessage.setText(StringUtils.isEmpty(statusMessage) ?
                    getString(R.string.success_desc_money_transfer_otc) :
                    statusMessage);
        }

        mSenderMsisdnPreview.setText(mSenderMsisdn.getText());
        mSenderNrcPreview.setText(mSenderNrc.getText());
        mReceiverMsisdnPreview.setText(mReceiverMsisdn.getText());
        final double amount = Double.parseDouble(mAmount.getText().toString());
        mAmountPreview.setText(getString(R.string.default_monetary_format, amount));
        mMessagePreview.setText(mMessage.getText());

        showNextStep();
    }

    /**
     * Called for ErrorMessage events posted to an Otto bus this object is registered with.
     * Messages whose isError is false are ignored. An error hides the status container, shows the
     * failure layout with its text, sets the transaction id to "-" and advances the wizard. This
     * path shares the amount parse, and the NumberFormatException it can throw, with
     * showTransactionResult.
     */
    @com.squareup.otto.Subscribe
    public void onShowMessage(final ErrorMessage errorMessage) {
        if (errorMessage.isError) {
            mStatusContainer.setVisibility(View.GONE);
            mFailureLayout.setVisibility(View.VISIBLE);
            mTransactionIdPreview.setText("-");
            mFailureMessage.setText(errorMessage.text);

            mSenderMsisdnPreview.setText(mSenderMsisdn.getText());
            mSenderNrcPreview.setText(mSenderNrc.getText());
            mReceiverMsisdnPreview.setText(mReceiverMsisdn.getText());
            final double amount = Double.parseDouble(mAmount.getText().toString());
            mAmountPreview.setText(getString(R.string.default_monetary_format, amount));
            mMessagePreview.setText(mMessage.getText());

            showNextStep();
        }
    }

    /**
     * Filled by the inject call in onCreate(Bundle), so it is only usable after that has run.
     */
    @Inject
    rx.functions.Func1<Response<?>, android.support.v4.util.Pair<String, String>> responseMapper;

    /**
     * Receives any error that is not shown as a transaction result, including exceptions thrown by
     * responseMapper.
     */
    @Inject
    rx.functions.Action1<Throwable> errorHandler;

    /**
     * The PIN text is ignored; only the PIN flag changes.
     */
    @Override
    public void onPinEntered(final CharSequence pin) {
        pinEntered = true;
    }

    @Override
    public void onPinChanged(final CharSequence newPin, final CharSequence oldPin) {
        // Any edit to the PIN clears the flag, so the PIN has to be completed again before
        // validateStep will submit.
        pinEntered = false;
    }
}
