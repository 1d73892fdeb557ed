/*
 * Takes an amount from the user, checks that it is present and numeric, and sends it to
 * WalletApi.bankOut on the io scheduler while a progress bar shows and the inputs are disabled.
 * The result arrives on the main thread: a Pair of transaction id and optional message fills the
 * success layout and moves the wizard from step 0 to step 1, while any error goes to the injected
 * error action. An ErrorMessage flagged as an error, delivered to onShowMessage, switches to the
 * failure layout and step 1 instead. Injection in onCreate and view binding in onCreateView must
 * both happen before onResume or validateStep use those fields.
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
import com.talvemex.android.util.StringUtils;
import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.component.PaymentComponent;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.fragment.WizardFragment;
import com.squareup.otto.Subscribe;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Two-step wizard. Step 0 sends the entered amount to bankService.bankOut. Step 1 shows either
 * the returned transaction or an error.
 */
public class BankOutFragment extends WizardFragment {

    /**
     * Set by injection in onCreate; it stays null until then, so validateStep cannot send a
     * request earlier.
     */
    WalletApi bankService;

    @Bind(mm.com.telenor.mfs.R.id.progress)
    ProgressBar mProgress;

    @Bind(mm.com.telenor.mfs.R.id.input_amount)
    EditText mAmount;
    /**
     * Toggled as a group: disabled while a request is pending and re-enabled by hideProgress.
     */
    @Bind({mm.com.telenor.mfs.R.id.input_amount, mm.com.telenor.mfs.R.id.btn_cancel, mm.com.telenor.mfs.R.id
            .btn_ok})
    List<View> mInputs;

    @Bind(mm.com.telenor.mfs.R.id.success_layout)
    LinearLayout mSuccessLayout;
    @Bind(mm.com.telenor.mfs.R.id.failure_layout)
    LinearLayout mFailureLayout;
    @Bind(mm.com.telenor.mfs.R.id.txt_txn_id)
    TextView mTransactionIdPreview;
    @Bind(mm.com.telenor.mfs.R.id.txt_amount)
    TextView mAmountPreview;
    @Bind(mm.com.telenor.mfs.R.id.success_message)
    TextView mSuccessMessage;
    @Bind(mm.com.telenor.mfs.R.id.failure_message)
    TextView mFailureMessage;

    /**
     * Receives any failure from bankOut; the progress bar is still cleared because doOnTerminate
     * runs on error as well as on completion.
     */
    Action1<Throwable> errorAction;

    Tracker tracker;

    public BankOutFragment() {
        super();
    }

    // Injects the dependencies when the fragment is created
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onResume reads tracker and before validateStep uses bankService
        // and errorAction.
        PaymentComponent.create(getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(mm.com.telenor.mfs.R.layout.fragment_bank_out, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    // Reports the screen view to analytics
    @Override
    public void onResume() {
        super.onResume();

        // The screen name is set before the hit is built, so the screen view is reported under the
        // title FragmentTitles gives this fragment.
        tracker.setScreenName(FragmentTitles.getTitle(this));
        tracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Returns true only on step 1 with a valid amount. On step 0 it returns false even when the
     * request starts, and the wizard advances later through showSuccess; for example "2500" on
     * step 0 sends 2500.0 and returns false. Empty or non-numeric text marks the field with an
     * error, focuses it and returns false without any request.
     */
    @Override
    protected boolean validateStep(int step) {
        CharSequence str = mAmount.getText();
        boolean result = false;

        if (StringUtils.isEmpty(str)) {
            mAmount.setError(getString(mm.com.telenor.mfs.R.string.error_field_required));
            mAmount.requestFocus();
        } else if (!StringUtils.isNumeric(str.toString())) {
            mAmount.setError(getString(mm.com.telenor.mfs.R.string.error_invalid_digit));
            mAmount.requestFocus();
        } else {
            // Disabling the inputs before the request stops the amount from being edited or
            // submitted again while it runs.
            mProgress.setVisibility(LinearLayout.VISIBLE);
            ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);

            if (step == 0) {
                // Captured as final so the success callback shows the amount that was actually
                // sent, e.g. "2500" becomes 2500.0.
                final double amount = Double.parseDouble(str.toString());
                bankService.bankOut(amount)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindToLifecycle())
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                hideProgress();
                            }
                        })
                        .subscribe(new Action1<Pair>() {
                            @Override
                            public void call(Pair value) {
                                // step is 0 here, so showSuccess advances the wizard to step 1.
                                showSuccess(amount, step, value);
                            }
                        }
                                ,
                                errorAction
                        );
            } else {
                // No request on step 1: the progress shown above is hidden again and true lets the
                // wizard continue.
                hideProgress();
                result = true;
            }
        }
        return result;
    }

    /**
     * Reverses the disabling done in validateStep; called from the request's termination hook and
     * from the step-1 branch.
     */
    final void hideProgress() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        mProgress.setVisibility(ProgressBar.INVISIBLE);
    }

    /**
     * result.first holds the transaction id and result.second an optional message; both are cast
     * to CharSequence, so a Pair holding other types throws ClassCastException.
     */
    private void showSuccess(double amount, int step, Pair result) {
        mTransactionIdPreview.setText((CharSequence) result.first);
        // default_monetary_format is applied to the double that was sent, e.g. 2500.0.
        mAmountPreview.setText(getString(mm.com.telenor.mfs.R.string
                .default_monetary_format, amount));

        // use the message from the result when present
        if (result.second != null) {
            mSuccessMessage.setText((CharSequence) result.second);
        } else {
            mSuccessMessage.setText(getString(mm.com.telenor.mfs.R.string.success_desc_cash_in));
        }

        // A failure shown before by onShowMessage gives way to the success layout.
        mSuccessLayout.setVisibility(LinearLayout.VISIBLE);
        mFailureLayout.setVisibility(LinearLayout.GONE);

        // Moves one past the step that sent the request, so step 0 leads to step 1.
        showStep(step + 1);
    }

    @OnClick(mm.com.telenor.mfs.R.id.bank_account_inbox)
    void openInbox() {
        // Only posts an InboxEvent through ClientComponent; the fragment opens nothing itself.
        ClientComponent.post(new InboxEvent());
    }

    @Subscribe
    @SuppressWarnings("unused")
    public void onShowMessage(ErrorMessage message) {
        // Messages not flagged as errors are ignored, leaving the current step and layouts
        // unchanged.
        if (message.isError) {
            mSuccessLayout.setVisibility(LinearLayout.GONE);
            mFailureLayout.setVisibility(LinearLayout.VISIBLE);
            // "-" replaces any earlier transaction id so a failure never shows a stale one.
            mTransactionIdPreview.setText("-");
            mFailureMessage.setText(message.text);

            // Always jumps to step 1, whatever step is current.
            showStep(1);
        }
    }

    @Override
    protected void onWizardComplete() {
    }

    public static Fragment newInstance() {
        return new BankOutFragment();
    }

}
