/*
 * A two-step wizard screen for buying airtime for a phone number. Step 0 collects a number and an
 * amount, typed or picked from a horizontal list of preset amounts, and fills a confirmation view.
 * The next step calls topUpService.buyAirtime on an IO thread and handles the result on the main
 * thread, either showing a result page or passing the error on to the injected error action.
 * Dependencies are injected in onCreate, views are bound in onCreateView, and listeners and list
 * items are attached in onActivityCreated. The "amount" shared preferences file is emptied on
 * create and on every key event in the amount field.
 */
package com.talvemex.telenor.mfs.ui.fragment.phonetopup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.talvemex.android.util.StringUtils;
import com.talvemex.android.util.KeyboardUtils;
import com.talvemex.telenor.mfs.data.mapping.PairSource;
import com.talvemex.telenor.mfs.phonetopup.di.PhoneTopUpComponent;
import com.talvemex.telenor.mfs.ui.adapter.phonetopup.PhoneTopUpAdapter;
import com.talvemex.telenor.mfs.ui.event.AmountSetEvent;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.util.ColorUtils;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.fragment.WizardFragment;
import com.talvemex.telenor.mfs.ui.model.TopUpAmountItem;
import com.squareup.otto.Subscribe;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import mm.com.telenor.mfs.R;

import retrofit.HttpException;
import retrofit.Response;

/**
 * Phone top up fragment.
 */
public class PhoneTopUpFragment extends WizardFragment {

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

    @Bind(R.id.progress)
    ProgressBar mProgress;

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

    @Bind(R.id.input_customer_msisdn)
    TextView mCustomerMsisdn;

    @Bind(R.id.input_top_up_amount)
    TextView mTopUpAmount;

    @Bind(R.id.btn_cancel)
    Button mPreviousBtn;

    @Bind(R.id.btn_ok)
    Button mNextBtn;

    @Bind(R.id.amount_list_view)
    RecyclerView mRecyclerView;

    Tracker tracker;

    PairSource topUpService;

    Action1<Throwable> errorAction;

    Func1<Response<?>, Pair<String, String>> responseMapper;

    PhoneTopUpAdapter adapter;

    /*inputs that are enabled and disabled together
    * while a request is running*/
    @Bind({R.id.input_agent_msisdn,
            R.id.btn_cancel,
            R.id.btn_ok})
    List<View> mInputs;

    /**
     * Sized for the six preset amounts that loadAmounts appends.
     */
    List<TopUpAmountItem> amountItems = new ArrayList<>(6);

    public PhoneTopUpFragment() {

    }

    private void loadAmounts() {
        // Each value becomes one list item through TopUpAmountItem.create, in this order, for
        // example 500 first and 10000 last.
        int[] amounts = {500, 1000, 2000, 3000, 5000, 10000};
        for (int t = 0; t < amounts.length; t++) {
            amountItems.add(TopUpAmountItem.create(amounts[t]));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here because onResume uses tracker and validateStep uses
        // topUpService, responseMapper and errorAction.
        PhoneTopUpComponent.create(getContext()).inject(this);
        // Empties the "amount" preferences file each time the fragment is created, before the
        // preset list is built.
        getActivity().getSharedPreferences("amount", Context.MODE_PRIVATE).edit().clear().apply();
        loadAmounts();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_phone_topup, container, false);
        // Binding must precede the mRecyclerView calls below, which would otherwise act on a null
        // field.
        ButterKnife.bind(this, layout);


        // The preset amounts scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // The adapter starts empty and is filled from amountItems in onActivityCreated.
        adapter = new PhoneTopUpAdapter(new LinkedList<TopUpAmountItem>());
        mRecyclerView.setAdapter(adapter);
        return layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A new empty adapter is created each time the view is built, so the presets are added
        // again whenever the view is recreated.
        adapter.addAll(amountItems);

        mMsisdn.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                return onMsisdnEditorAction(textView, id, keyEvent);
            }
        });

        mAmount.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                return onAmountKey(view, keyCode, keyEvent);
            }
        });
    }

    private boolean onMsisdnEditorAction(TextView textView, int id, KeyEvent keyEvent) {
        // Hides the keyboard on Done or Next; returning false leaves the editor's default
        // handling, such as moving focus, in place.
        if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_ACTION_NEXT) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
        return false;
    }

    private boolean onAmountKey(View view, int keyCode, KeyEvent keyEvent) {
        // Runs for every key event in the amount field, both key down and key up, clearing the
        // stored amount and asking the adapter to refresh its selection; returning false lets the
        // field still receive the key.
        getActivity().getSharedPreferences("amount", Context.MODE_PRIVATE).edit().clear().apply();
        adapter.refreshSelection();
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is reported on every resume, not only the first.
        tracker.setScreenName(FragmentTitles.getTitle(PhoneTopUpFragment.this));
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    protected boolean validateStep(final int step) {
        // Both fields are read for either branch; the later step reuses the values that step 0
        // checked.
        final Editable msisdn = mMsisdn.getText();
        final Editable amount = mAmount.getText();

        // Step 0 checks in order: number present, amount present, amount numeric. Only the first
        // failure is flagged, so an empty number with amount "abc" marks just the number field.
        if (step == 0) {
            if (StringUtils.isEmpty(msisdn)) {
                mMsisdn.setError(getString(R.string.error_field_required));
                mMsisdn.requestFocus();
            } else if (StringUtils.isEmpty(amount)) {
                mAmount.setError(getString(R.string.error_field_required));
                mAmount.requestFocus();
            } else if (!StringUtils.isNumeric(amount.toString())) {
                mAmount.setError(getString(R.string.error_invalid_digit));
                mAmount.requestFocus();
            } else {
                KeyboardUtils.hideKeyboard(getActivity());
                // The next button reads as a confirm button before the confirmation page is shown.
                mNextBtn.setText(getString(R.string.btn_confirm));
                showConfirmation();
            }
        } else {
            // The progress bar shows and the number field and both buttons are disabled until the
            // request terminates.
            mProgress.setVisibility(View.VISIBLE);
            ButterKnife.apply(mInputs, KeyboardUtils.DISABLE_ACTION);
            // The amount text is parsed as a double, for example "1000" becomes 1000.0.
            double topUpAmount = Double.parseDouble(amount.toString());
            // Work runs on the IO scheduler and results arrive on the main thread. doOnTerminate
            // fires on completion or error: on success, onSuccess runs first and hideProgress
            // follows at completion; on error, hideProgress runs before onError.
            topUpService
                    .buyAirtime(msisdn, topUpAmount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .doOnTerminate(new Action0() {
                        @Override
                        public void call() {
                            hideProgress();
                        }
                    })
                    .subscribe(new Action1<Pair<String, String>>() {
                        @Override
                        public void call(Pair<String, String> pair) {
                            onSuccess(pair);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            onError(throwable);
                        }
                    });
        }
        // Both branches return false; the wizard moves forward only through the showNextStep calls
        // in showConfirmation and showResult.
        return false;
    }

    /**
     * Re-enables the inputs disabled during the request and hides the progress bar again.
     */
    final void hideProgress() {
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        mProgress.setVisibility(View.INVISIBLE);
    }

    private void onSuccess(Pair<String, String> pair) {
        // Restores the inputs and progress bar before the result page is shown, since the
        // doOnTerminate hook runs only after this handler.
        ButterKnife.apply(mInputs, KeyboardUtils.ENABLE_ACTION);
        mProgress.setVisibility(View.INVISIBLE);
        showResult(pair, true);
    }

    private void onError(Throwable e) {
        // Only HTTP status 460 is handled here: the status header is turned to the failure style
        // and the response is mapped into an id and message pair. Any other error goes straight to
        // errorAction.
        if (e instanceof HttpException) {
            final HttpException httpException = (HttpException) e;
            if (httpException.code() == 460) {
                mStatusContainer.setBackgroundColor(ColorUtils.getColor(R.color.status_failure_bg, getContext()));
                mStatusTitle.setText(R.string.failed);
                mStatusMessage.setText(R.string.failure_desc_general);
                try {
                    // positive is false, so showResult keeps the failure message set above; the
                    // return skips the generic error action.
                    showResult(responseMapper.call(httpException.response()), false);
                    return;
                } catch (RuntimeException re) {
                    errorAction.call(re);
                }
            }
        }
        errorAction.call(e);
    }

    private void showConfirmation() {
        // Copies the entered number and the formatted amount into the confirmation views before
        // advancing.
        mCustomerMsisdn.setText(mMsisdn.getText());
        mTopUpAmount.setText(
                getString(R.string.default_monetary_format,
                        Double.parseDouble(mAmount.getText().toString())));
        showNextStep();
    }

    /** @param pair we use pair to create the result part */
    private void showResult(Pair<String, String> pair,
                            final boolean positive) {

        // By use below, first is the transaction id and second the server message.
        final CharSequence txtId = pair.first;
        final CharSequence txtMessage = pair.second;

        // With no transaction id, a placeholder string in the disabled text color is shown instead
        // of an accent-colored id.
        if (!StringUtils.isEmpty(txtId)) {
            mTransactionIdPreview.setText(txtId);
            mTransactionIdPreview.setTextColor(
                    ColorUtils.getColor(R.color.accent, getContext()));
        } else {
            mTransactionIdPreview.setText(getString(R.string.no_transaction));
            mTransactionIdPreview.setTextColor(ColorUtils.getColor(R.color.disabled_text, getContext()));
        }
        mMsisdnPreview.setText(mMsisdn.getText());
        mAmountPreview.setText(getString(R.string.default_monetary_format, Double.parseDouble(mAmount.getText().toString())));

        // Only a success overwrites the status message, and it falls back to a default success
        // text when the server message is empty.
        if (positive) {
            mStatusMessage.setText(StringUtils.isEmpty(txtMessage)
                    ? getString(R.string.success_desc_money_transfer) : txtMessage);
        }
        showNextStep();
    }

    /**
     * Nothing extra happens when the wizard completes.
     */
    @Override
    protected void onWizardComplete() {

    }

    @Subscribe
    public void setAmountValue(final AmountSetEvent amountSetEvent) {
        // A picked preset writes its amount into the text field, and the adapter refreshes its
        // selection.
        mAmount.setText(amountSetEvent.amount);
        adapter.refreshSelection();
    }

    @Subscribe
    public void onShowMessage(final ErrorMessage errorMessage) {

        // Messages not marked as errors are ignored. An error swaps the status container for the
        // failure layout, shows "-" as the transaction id and advances the wizard.
        if (errorMessage.isError) {
            mStatusContainer.setVisibility(View.GONE);
            mFailureLayout.setVisibility(View.VISIBLE);
            mTransactionIdPreview.setText("-");
            mFailureMessage.setText(errorMessage.text);
            mMsisdnPreview.setText(mMsisdn.getText());
            mAmountPreview.setText(getString(R.string.default_monetary_format, Double.parseDouble(mAmount.getText().toString())));
            showNextStep();
        }
    }

    /**
     * Creates the fragment through the required empty constructor.
     */
    public static Fragment newInstance() {
        return new PhoneTopUpFragment();
    }
}
