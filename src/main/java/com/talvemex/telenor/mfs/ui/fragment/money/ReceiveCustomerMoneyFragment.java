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
import com.talvemex.telenor.mfs.di.app.bus.BusProvider;
import com.talvemex.telenor.mfs.di.app.component.ComponentFactory;
import com.talvemex.telenor.mfs.ui.b.ErrorMessage;
import com.talvemex.telenor.mfs.ui.b.InboxEvent;
import com.talvemex.telenor.mfs.ui.fragment.MessageDisplay;
import com.talvemex.telenor.mfs.ui.fragment.PinFragment;
import com.talvemex.telenor.mfs.ui.fragment.WizardFragment;
import com.talvemex.telenor.mfs.ui.c.ColorUtils;
import com.talvemex.telenor.mfs.ui.c.FragmentTitles;
import com.talvemex.telenor.mfs.ui.d.DigitsValidator;

import java.util.List;

import javax.inject.Inject;

import mm.com.telenor.mfs.R;
import retrofit.HttpException;
import retrofit.Response;

/**
 * Step 0 of this wizard needs a transaction id and a PIN from the child PinFragment before it
 * queries the account. The async handlers advance the wizard.
 */
public class ReceiveCustomerMoneyFragment extends WizardFragment implements MessageDisplay {

    @Inject
    com.google.android.gms.analytics.k tracker;

    @Inject
    WalletApi walletApi;

    @Inject
    f.c.b_2<Throwable> errorHandler;

    @Inject
    f.c.g_2<Response<?>, android.support.v4.g.m<String, String>> errorParser;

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

    private PinFragment pinFragment;
    /**
     * Starts false, so step 0 stays blocked until showMessage has been called.
     */
    private boolean pinValid = false;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        ComponentFactory.create(h()).inject(this);
        // The PinFragment is added only on first creation. Later creations look it up by the same
        // "pin_fragment" tag instead of adding another.
        if(savedInstanceState == null) {
            pinFragment = PinFragment.newInstance(6);
            l().a().a(R.id.pin_fragment, pinFragment, "pin_fragment").a();
        } else {
            pinFragment = (PinFragment) l().a("pin_fragment");
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receive_customer_money, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void r() {
        super.r();
        tracker.a(FragmentTitles.getTitle(this));
        tracker.a(new com.google.android.gms.analytics.i().a());
    }

    public static android.support.v4.app.s newInstance() {
        return new ReceiveCustomerMoneyFragment();
    }

    /**
     * As in the other steps, step 0 always returns false and the query handlers call showNextStep.
     * Other steps pass at once.
     */
    @Override
    protected boolean validateStep(int step) {
        boolean result = false;

        switch (step) {
            case 0:
                Editable txnId = mTransactionId.getText();
                // Checks run in order: empty id, then PIN, then digits only. A missing PIN shows a
                // toast, with no field error and no focus change.
                if (StringUtils.isEmpty(txnId)) {
                    mTransactionId.setError(a(R.string.error_field_required));
                    mTransactionId.requestFocus();
                } else
                if(!pinValid) {
                    Toast.makeText(h(), R.string.error_pin_required, Toast.LENGTH_SHORT).show();
                } else if(!DigitsValidator.isDigitsOnly(txnId)) {
                    mTransactionId.setError(a(R.string.error_field_numeric_only));
                    mTransactionId.requestFocus();
                } else {
                    mProgress.setVisibility(View.VISIBLE);
                    // Disables the input and both buttons until resetLoading runs, so only one
                    // query is in flight.
                    ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);

                    // The PIN is read from the child fragment only after pinValid is true.
                    walletApi.queryAccount(txnId, pinFragment.getPin())
                            .b(f.h.j.d())
                            .a(f.a.b.a_2.a())
                            .a(bindToLifecycle())
                            .b(ReceiveCustomerMoneyFragmentCallAction.create(this))
                            .a(ReceiveCustomerMoneyFragmentResultAction.create(this), ReceiveCustomerMoneyFragmentErrorAction.create(this));
                }
                break;
            default:
                return true;
        }
        return result;
    }

    final void resetLoading() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        mProgress.setVisibility(View.INVISIBLE);
    }

    private void showSuccess(android.support.v4.g.m result) {
        showResult(result, true);
    }

    /**
     * Only HTTP 460 becomes a result screen with success false. Other errors, or a parse that
     * throws, go to errorHandler, and in the throw case the original error goes there too.
     */
    private void showError(Throwable error) {
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            if (httpError.code() == 460) {
                mStatusContainer.setBackgroundColor(ColorUtils.getColor(R.color.status_failure_bg, h()));
                mStatusTitle.setText(R.string.failed);
                mStatusMessage.setText(R.string.failure_desc_general);
                try {
                    showResult(errorParser.call(httpError.response()), false);
                    return;
                } catch (RuntimeException error1) {
                    errorHandler.call(error1);
                }
            }
        }
        errorHandler.call(error);
    }

    /**
     * Unlike the merchant flow, this fills only the transaction id preview and the status message.
     */
    private void showResult(android.support.v4.g.m result, boolean success) {
        String txnId = (String) result.a;
        String desc = (String) result.b;

        if (!StringUtils.isEmpty(txnId)) {
            mTransactionIdPreview.setText(txnId);
            mTransactionIdPreview.setTextColor(ColorUtils.getColor(R.color.accent, h()));
        } else {
            mTransactionIdPreview.setText(a(R.string.no_transaction));
            mTransactionIdPreview.setTextColor(ColorUtils.getColor(R.color.disabled_text, h()));
        }

        if(success) {
            mStatusMessage.setText(StringUtils.isEmpty(desc) ? a(R.string.success_desc_money_transfer) : desc);
        }
        showNextStep();
    }

    @com.squareup.a.l
    public void onShowMessage(ErrorMessage message) {
        if(message.isError) {
            // Messages without isError are ignored. An error swaps the status container for the
            // failure layout and shows "-" as the id.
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
     * The MessageDisplay callbacks only toggle pinValid: showMessage sets it true and
     * showTitledMessage sets it false. The message text is ignored.
     */
    @Override
    public void showMessage(CharSequence message) {
        pinValid = true;
    }

    @Override
    public void showTitledMessage(CharSequence title, CharSequence message) {
        pinValid = false;
    }

    /**
     * Package-private so the click listener set up in the view binder can call it.
     */
    @OnClick(R.id.receive_cash_inbox)
    void openInbox() {
        BusProvider.post(new InboxEvent());
    }

    // Entry points used by the Rx callback classes to reach the private handlers.
    static void access$3000(ReceiveCustomerMoneyFragment fragment, android.support.v4.g.m result) {
        fragment.showSuccess(result);
    }

    static void access$3100(ReceiveCustomerMoneyFragment fragment, Throwable error) {
        fragment.showError(error);
    }
}
