/*
 * Agent home screen: it inflates its layout, binds the button methods, places a balance dashboard
 * as a child fragment and reports a screen view to analytics on every resume. onCreate injects the
 * analytics Tracker through HomeComponent, and onResume depends on that having already happened.
 * Each button handler only posts a navigation event through ClientComponent.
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
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.event.BaToMaScreen;
import com.talvemex.telenor.mfs.ui.event.PayMerchantScreen;
import com.talvemex.telenor.mfs.ui.event.ShowTransactionHistoryEvent;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.talvemex.telenor.mfs.ui.fragment.BaseActivityFragment;
import com.talvemex.telenor.mfs.ui.fragment.wallet.BalanceDashboardFragment;

import mm.com.telenor.mfs.R;

public class AgentHomeFragment extends BaseActivityFragment {
    /**
     * Set by AgentHomeFragment_MembersInjector during the HomeComponent injection in onCreate; it
     * is null until then.
     */
    Tracker analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_home, container, false);
        ButterKnife.bind(this, view);
        // Only on a fresh creation: after a restore, the child fragment manager brings the
        // dashboard back itself, and replacing it again would throw away that restored instance.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                .replace(R.id.my_balance_container, BalanceDashboardFragment.newInstance())
                .commit();
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must happen before onResume, which uses analytics without a null check.
        HomeComponent.create()
            .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen name comes from FragmentTitles.getTitle, so every resume, including a return
        // from another screen, sends one screen-view hit under that name.
        analytics.setScreenName(FragmentTitles.getTitle(this));
        analytics.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs in onActivityCreated, where the hosting activity can be reached through
        // getBaseActivity.
        getBaseActivity().setSelectedMenuId(R.menu.agent_home);
        setupMenu();
    }

    private void setupMenu() {

    }

    @OnClick(R.id.btn_float_transfer)
    void showPayMerchantUI() {
        // Navigation works by passing a new event object to ClientComponent.post. The fragment
        // does not switch screens itself and keeps no state between clicks.
        ClientComponent.post(new PayMerchantScreen());
    }

    @OnClick(R.id.btn_transfer_in_bank)
    void showBankInUI() {
        ClientComponent.post(new BaToMaScreen());
    }

    @OnClick(R.id.btn_transfer_history)
    void showTransactionHistoryUI() {
        ClientComponent.post(new ShowTransactionHistoryEvent());
    }

    @OnClick(R.id.agent_inbox_button)
    void openInbox() {
        ClientComponent.post(new InboxEvent());
    }

    public static Fragment newInstance() {
        return new AgentHomeFragment();
    }
}
