/*
 * Shows the wallet balance on a dashboard card and reports taps on it. onCreate injects the
 * balance service and error handler, and onCreateView inflates the layout and binds the text view.
 * onActivityCreated runs after both: it shows a placeholder and starts the balance request. A tap
 * posts an event asking for the transaction history.
 */
package com.talvemex.telenor.mfs.ui.fragment.wallet;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.trello.rxlifecycle.components.support.RxFragment;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.component.PaymentComponent;
import com.talvemex.telenor.mfs.ui.event.ShowTransactionHistoryEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.text.DecimalFormat;

import mm.com.telenor.mfs.R;

public class BalanceDashboardFragment extends RxFragment {

    /**
     * Package-private so BalanceDashboardInjector can assign both fields. They are set in
     * onCreate(Bundle), so onActivityCreated(Bundle) must run after it.
     */
    WalletApi balanceService;
    rx.functions.Action1<Throwable> errorHandler;

    @Bind(R.id.wallet_balance_text)
    TextView mWalletBalance;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_dashboard, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        PaymentComponent.create(getActivity()).inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInst) {
        super.onActivityCreated(savedInst);
        // Placeholder that stays until the request below delivers a value or fails.
        mWalletBalance.setText("--");

        // The request runs on an IO thread and the result comes back on the main thread so the
        // view can be updated. bindToLifecycle ends the subscription when the fragment tears down,
        // and failures go to the injected errorHandler instead of showBalance.
        this.balanceService
                .getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::showBalance, errorHandler);
    }

    private void showBalance(Double balance) {
        // Gives two decimals and comma groups of three, so 1234567.5 shows as "1,234,567.50". A
        // value below one loses its leading zero, so 0.5 shows as ".50".
        mWalletBalance.setText(new DecimalFormat("##,###,###.00").format(balance));
    }

    @OnClick(R.id.dashboard_container)
    void onDashboardClick() {
        ClientComponent.post(new ShowTransactionHistoryEvent());
    }

    public static Fragment newInstance() {
        return new BalanceDashboardFragment();
    }
}
