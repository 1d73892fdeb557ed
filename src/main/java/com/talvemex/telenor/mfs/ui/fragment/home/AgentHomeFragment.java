package com.talvemex.telenor.mfs.ui.fragment.home;

import android.os.Bundle;
import android.support.v4.app.s;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.k;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.home.HomeComponent;
import com.talvemex.telenor.mfs.ui.b.InboxEvent;
import com.talvemex.telenor.mfs.ui.b.BaToMaScreen;
import com.talvemex.telenor.mfs.ui.b.PayMerchantScreen;
import com.talvemex.telenor.mfs.ui.b.ShowTransactionHistoryEvent;
import com.talvemex.telenor.mfs.ui.c.FragmentTitles;
import com.talvemex.telenor.mfs.ui.fragment.BaseActivityFragment;
import com.talvemex.telenor.mfs.ui.fragment.wallet.BalanceDashboardFragment;

import mm.com.telenor.mfs.R;

/**
 * Agent landing screen that hosts a balance dashboard and four buttons, each of which posts a
 * navigation event.
 */
public class AgentHomeFragment extends BaseActivityFragment {
    k analytics;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_agent_home, container, false);
        ButterKnife.bind(this, view);
        // Runs only on a fresh start with no saved state, so a restored view does not repeat this
        // step with a second BalanceDashboardFragment.
        if (savedInstanceState == null) {
            l().a()
                .b(R.id.my_balance_container, BalanceDashboardFragment.newInstance())
                .a();
        }
        return view;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // analytics stays null until this injection runs, so nothing may use it before this point.
        HomeComponent.create()
            .inject(this);
    }

    @Override
    public void r() {
        super.r();
        // Relies on analytics already being injected; the screen name comes from FragmentTitles
        // for this class.
        analytics.a(FragmentTitles.getTitle(this));
        analytics.a(new com.google.android.gms.analytics.i().a());
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // The agent menu replaces whatever menu resource the host activity had before.
        getBaseActivity().setMenuResource(R.menu.agent_home);
        setupMenu();
    }

    private void setupMenu() {

    }

    @OnClick(R.id.btn_float_transfer)
    void showPayMerchantUI() {
        // Navigation works by passing a new event object to ClientComponent.inject. The fragment
        // does not switch screens itself and keeps no state between clicks.
        ClientComponent.inject(new PayMerchantScreen());
    }

    @OnClick(R.id.btn_transfer_in_bank)
    void showBankInUI() {
        ClientComponent.inject(new BaToMaScreen());
    }

    @OnClick(R.id.btn_transfer_history)
    void showTransactionHistoryUI() {
        ClientComponent.inject(new ShowTransactionHistoryEvent());
    }

    @OnClick(R.id.agent_inbox_button)
    void openInbox() {
        ClientComponent.inject(new InboxEvent());
    }

    public static s newInstance() {
        return new AgentHomeFragment();
    }
}
