/*
 * Shows the wallet balance. Once the activity exists it requests a balance summary from WalletApi
 * on an io thread, fills in the transaction id, formatted amount and message on the main thread,
 * and then swaps the progress bar for the result card. Errors go to the injected errorHandler, and
 * an ErrorMessage with isError set, received over the event bus, replaces the success layout with
 * the failure layout. Dependencies are injected in onCreate and views are bound in onCreateView,
 * and both must be in place before onActivityCreated starts the request.
 */
package com.talvemex.telenor.mfs.ui.fragment.bank;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.component.PaymentComponent;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.fragment.BusAwareSupportFragment;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.squareup.otto.Subscribe;

import mm.com.telenor.mfs.R;

public class BankBalanceFragment extends BusAwareSupportFragment {
    @Bind(R.id.txt_txn_id)
    TextView mTransactionId;
    @Bind(R.id.txt_amount)
    TextView mAmount;
    @Bind(R.id.success_layout)
    LinearLayout mSuccessLayout;
    @Bind(R.id.success_message)
    TextView mSuccessMessage;
    @Bind(R.id.failure_layout)
    LinearLayout mFailureLayout;
    @Bind(R.id.failure_message)
    TextView mFailureMessage;
    @Bind(R.id.input_form)
    CardView mInputForm;
    @Bind(R.id.progress)
    ProgressBar mProgress;

    //~ Other members

    Tracker analyticsTracker;
    /**
     * getBalanceSummary emits a pair whose first part holds the transaction id and amount and
     * whose second part holds an optional message.
     */
    WalletApi balanceService;
    rx.functions.Action1<Throwable> errorHandler;
    
    //~ Methods

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onActivityCreated and onResume, which read balanceService, errorHandler
        // and analyticsTracker.
        PaymentComponent.create(getContext()).inject(this);
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // bindToLifecycle unsubscribes when the fragment's lifecycle ends, so no result reaches
        // views that are gone. doOnTerminate shows the result card after both completion and
        // error, but not after such an unsubscribe.
        balanceService.getBalanceSummary()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .doOnTerminate(() -> showInputForm())
            .subscribe(result -> showSuccess(result), errorHandler);
    }

    final void showInputForm() {
        // INVISIBLE rather than GONE, so the progress bar keeps its layout space.
        mProgress.setVisibility(View.INVISIBLE);
        mInputForm.setVisibility(View.VISIBLE);
    }

    /**
     * result.first.first is the transaction id and result.first.second the amount, formatted
     * through R.string.default_monetary_format. A message that StringUtils.isEmpty rejects is
     * replaced by R.string.success_desc_balance.
     */
    void showSuccess(Pair<Pair<String, Double>, String> result) {
        mTransactionId.setText(result.first.first);
        mAmount.setText(getString(R.string.default_monetary_format, result.first.second));
        String message = result.second;
        mSuccessMessage.setText(
            StringUtils.isEmpty(message) ? getString(R.string.success_desc_balance) : message);
    }
    
    //~ Bus events

    @Subscribe
    public void onShowMessage(ErrorMessage message) {
        // Only error messages change the view; the success layout is hidden with GONE so the
        // failure layout takes its place.
        if (message.isError) {
            mSuccessLayout.setVisibility(View.GONE);
            mFailureLayout.setVisibility(View.VISIBLE);
            mFailureMessage.setText(message.text);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_bank_balance, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from another screen, so each return sends
        // another screen view named by FragmentTitles.
        analyticsTracker.setScreenName(FragmentTitles.getTitle(this));
        analyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * The view binder attaches this to R.id.bank_balance_inbox through a debounced listener.
     */
    @OnClick(R.id.bank_balance_inbox)
    void openInbox() {
        // Each click passes a new InboxEvent to ClientComponent.post.
        ClientComponent.post(new InboxEvent());
    }

    public static Fragment newInstance() {
        return new BankBalanceFragment();
    }
}
