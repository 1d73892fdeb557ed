/*
 * Runs a wizard that submits a transaction id with WalletApi.receiveCustomerMoney, together with a
 * PIN from a child PinFragment, and then shows the outcome. Step 0 checks the id field and that
 * onPinEntered was called since the last onPinChanged. It then disables the inputs and sends the
 * request on an IO thread, with results handled on the main thread. showSuccess and showError fill
 * the transaction preview and status through showResult, which advances the wizard; an
 * ErrorMessage bus event advances with the failure layout instead. The inbox view posts an
 * InboxEvent through ClientComponent.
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
import com.talvemex.telenor.mfs.ui.fragment.PinListener;
import com.talvemex.telenor.mfs.ui.fragment.PinFragment;
import com.talvemex.telenor.mfs.ui.fragment.WizardFragment;
import com.talvemex.telenor.mfs.ui.util.ColorUtils;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.validator.DigitsValidator;

import java.util.List;

import javax.inject.Inject;

import mm.com.telenor.mfs.R;
import retrofit.HttpException;
import retrofit.Response;

public class ReceiveCustomerMoneyFragment extends WizardFragment implements PinListener {

    @Inject
    com.google.android.gms.analytics.Tracker tracker;

    @Inject
    WalletApi walletApi;

    @Inject
    rx.functions.Action1<Throwable> errorHandler;

    @Inject
    rx.functions.Func1<Response<?>, android.support.v4.util.Pair<String, String>> errorParser;

    @Bind(R.id.transaction_status_container)
    View mStatusContainer;
    @Bind(R.id.transaction_status_title)
    TextView mStatusTitle;
    @Bind(R.id.transaction_status_message)
    TextView mStatusMessage;

    @Bind(R.id.input_transaction_id)
    EditText mTransactionId;

    @Bind(R.id.txt_txn_id)
    TextView mTransactionIdPreview;

    @Bind(R.id.failure_layout)
    LinearLayout mFailureLayout;
    @Bind(R.id.failure_message)
    TextView mFailureMessage;

    @Bind(R.id.progress)
    ProgressBar mProgress;

    @Bind( {R.id.input_transaction_id, R.id.btn_cancel, R.id.btn_ok})
    List<View> mInputs;

    /**
     * Source of the PIN sent with the request.
     */
    private PinFragment pinFragment;
    /**
     * Starts false, so step 0 stays blocked until onPinEntered has been called.
     */
    private boolean pinValid = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection fills walletApi, tracker and the error helpers before any later callback reads
        // them.
        PaymentComponent.create(getContext()).inject(this);
        // On a fresh start the PinFragment is created with argument 6 and added under tag
        // "pin_fragment". After recreation the child fragment manager restores it, so it is looked
        // up by that tag instead of adding a second one.
        if(savedInstanceState == null) {
            pinFragment = PinFragment.newInstance(6);
            getChildFragmentManager().beginTransaction().add(R.id.pin_fragment, pinFragment, "pin_fragment").commit();
        } else {
            pinFragment = (PinFragment) getChildFragmentManager().findFragmentByTag("pin_fragment");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_customer_money, container, false);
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
        return new ReceiveCustomerMoneyFragment();
    }

    @Override
    protected boolean validateStep(int step) {
        // Step 0 returns false whatever happens; advancing is left to showResult or onShowMessage.
        // Later steps pass at once.
        boolean result = false;

        switch (step) {
            case 0:
                Editable txnId = mTransactionId.getText();
                // Checks in order: id empty, PIN not entered, id not digits only. E.g. id "12a"
                // with no PIN shows the PIN toast, not the digits error.
                if (StringUtils.isEmpty(txnId)) {
                    mTransactionId.setError(getString(R.string.error_field_required));
                    mTransactionId.requestFocus();
                } else
                if(!pinValid) {
                    // The PIN error is only a short toast; no field gets an error or focus.
                    Toast.makeText(getContext(), R.string.error_pin_required, Toast.LENGTH_SHORT).show();
                } else if(!DigitsValidator.isDigitsOnly(txnId)) {
                    mTransactionId.setError(getString(R.string.error_field_numeric_only));
                    mTransactionId.requestFocus();
                } else {
                    mProgress.setVisibility(View.VISIBLE);
                    ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);

                    // pinFragment.getPin() is read at send time. subscribeOn and observeOn put the
                    // call on the IO pool and the callbacks on the main thread, and doOnTerminate
                    // fires before the subscriber sees completion or error.
                    walletApi.receiveCustomerMoney(txnId, pinFragment.getPin())
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .compose(bindToLifecycle())
                            .doOnTerminate(ReceiveCustomerMoneyFragmentResetLoadingAction.create(this))
                            .subscribe(ReceiveCustomerMoneyFragmentResultAction.create(this), ReceiveCustomerMoneyFragmentErrorAction.create(this));
                }
                break;
            default:
                return true;
        }
        return result;
    }

    /**
     * Re-enables mInputs and hides the progress bar as INVISIBLE, keeping its layout space.
     */
    final void resetLoading() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        mProgress.setVisibility(View.INVISIBLE);
    }

    void showSuccess(android.support.v4.util.Pair result) {
        showResult(result, true);
    }

    /**
     * Only HTTP 460 gets the failure status and the parsed pair. If parsing throws, both the parse
     * error and the original error reach errorHandler, and every other error goes straight there.
     */
    void showError(Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            if (httpError.code() == 460) {
                mStatusContainer.setBackgroundColor(ColorUtils.getColor(R.color.status_failure_bg, getContext()));
                mStatusTitle.setText(R.string.failed);
                mStatusMessage.setText(R.string.failure_desc_general);
                try {
                    showResult(errorParser.call(httpError.response()), false);
                    return;
                } catch (RuntimeException parseError) {
                    errorHandler.call(parseError);
                }
            }
        }
        errorHandler.call(error);
    }

    /**
     * Shows result.first as the id in the accent colour, or no_transaction in disabled_text when
     * it is empty. The message is replaced only on success, falling back to
     * success_desc_money_transfer for an empty description.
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

        if(success) {
            mStatusMessage.setText(StringUtils.isEmpty(desc) ? getString(R.string.success_desc_money_transfer) : desc);
        }
        showNextStep();
    }

    /**
     * Reacts only when message.isError is true: hides the status box, shows message.text in the
     * failure layout, sets the id preview to "-" and advances.
     */
    @com.squareup.otto.Subscribe
    public void onShowMessage(ErrorMessage message) {
        if(message.isError) {
            mStatusContainer.setVisibility(View.GONE);
            mFailureLayout.setVisibility(View.VISIBLE);
            mTransactionIdPreview.setText("-");
            mFailureMessage.setText(message.text);
            showNextStep();
        }
    }

    @Override
    protected void onWizardComplete() {

    }

    /**
     * The PinListener callbacks only toggle pinValid: onPinEntered sets it true and
     * onPinChanged sets it false. The PIN text is ignored.
     */
    @Override
    public void onPinEntered(CharSequence pin) {
        pinValid = true;
    }

    @Override
    public void onPinChanged(CharSequence newPin, CharSequence oldPin) {
        pinValid = false;
    }

    @OnClick(R.id.receive_cash_inbox)
    void openInbox() {
        ClientComponent.post(new InboxEvent());
    }
}
