/*
 * POS home screen: it inflates fragment_pos_home, binds its four buttons, and places a transaction
 * dashboard and a balance dashboard as child fragments. onCreate injects the analytics Tracker
 * through HomeComponent, and onResume needs it to send a screen-view hit each time the fragment
 * resumes. Every button handler only posts a new navigation event through ClientComponent.
 */
package com.talvemex.telenor.mfs.ui.fragment.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.Tracker;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.home.HomeComponent;
import com.talvemex.telenor.mfs.ui.event.RegisterCustomerScreen;
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.event.SendMoneyMaScreen;
import com.talvemex.telenor.mfs.ui.event.SendMoneyOtcScreen;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.fragment.BaseActivityFragment;
import com.talvemex.telenor.mfs.ui.fragment.transaction.TransactionDashboardFragment;
import com.talvemex.telenor.mfs.ui.fragment.wallet.BalanceDashboardFragment;

import mm.com.telenor.mfs.R;

public class PosHomeFragment extends BaseActivityFragment {
    /**
     * Assigned by PosHomeFragment_MembersInjector during the HomeComponent injection in onCreate;
     * it stays null until then.
     */
    Tracker analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pos_home, container, false);
        ButterKnife.bind(this, view);
        // Only on a fresh creation, because after a restore the child fragment manager restores
        // both dashboards itself. Both replace calls share one transaction and one commit, so the
        // two dashboards are added together.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.transaction_dashboard_frame, TransactionDashboardFragment.newInstance())
                    .replace(R.id.my_balance_container, BalanceDashboardFragment.newInstance())
                    .commit();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to come before onResume, which uses analytics without checking it for null.
        HomeComponent.create()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name comes from FragmentTitles.getTitle, and one screen-view hit is sent per
        // resume, including a return from another screen.
        analytics.setScreenName(FragmentTitles.getTitle(this));
        analytics.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Placed in onActivityCreated so the hosting activity can be reached through
        // getBaseActivity.
        getBaseActivity().setSelectedMenuId(R.menu.pos_home);
        setupMenu();
    }

    @OnClick(R.id.btn_register_customer)
    void registerCustomer() {
        // Each button passes a new event object to ClientComponent.post, and the fragment keeps
        // no state between clicks.
        ClientComponent.post(new RegisterCustomerScreen());
    }

    @OnClick(R.id.btn_send_money_to_ma)
    void sendMoneyToMobile() {
        ClientComponent.post(new SendMoneyMaScreen());
    }

    @OnClick(R.id.btn_send_money_to_otc)
    void sendMoneyToOtc() {
        ClientComponent.post(new SendMoneyOtcScreen());
    }

    @OnClick(R.id.img_inbox)
    void openInbox() {
        ClientComponent.post(new InboxEvent());
    }

    private void setupMenu() {
    }

    public static Fragment newInstance() {
        return new PosHomeFragment();
    }
}
