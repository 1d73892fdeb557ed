package com.talvemex.telenor.mfs.ui.fragment.transaction;

import android.os.Bundle;
import android.support.v7.a.ab;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.android.ui.decoration.DividerItemDecoration;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.data.transaction.TransactionService;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.di.transaction.TransactionComponent;
import com.talvemex.telenor.mfs.ui.adapter.transaction.TransactionAdapter;
import com.talvemex.telenor.mfs.ui.b.ErrorMessage;
import com.talvemex.telenor.mfs.ui.b.InboxEvent;
import com.talvemex.telenor.mfs.ui.fragment.BusAwareSupportFragment;
import com.talvemex.telenor.mfs.ui.c.FragmentTitles;
import com.squareup.eventbus.l;

import java.util.LinkedList;

import mm.com.telenor.mfs.R;

/**
 * Shows the full transaction list in a RecyclerView with a progress bar while loading. It also
 * hands off inbox requests.
 */
public class TransactionHistoryFragment extends BusAwareSupportFragment {
    com.google.android.gms.analytics.k analyticsTracker;
    f.c.b_2<Throwable> errorHandler;

    @Bind({R.id.progress})
    ProgressBar mProgressBar;
    @Bind({R.id.list})
    RecyclerView mRecyclerView;
    TransactionService transactionService;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        TransactionComponent.create(h()).inject(this);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void r() {
        super.r();
        // Reports this fragment's title to the analytics tracker every time r runs.
        this.analyticsTracker.a(FragmentTitles.getTitle(this));
        this.analyticsTracker.a(new com.google.android.gms.analytics.i().a());
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // The adapter starts empty. The whole list arrives in a single addAll call, unlike the
        // dashboard, which adds one row at a time.
        TransactionAdapter adapter = new TransactionAdapter(new LinkedList<>());
        this.mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(i());
        this.mRecyclerView.setLayoutManager(layoutManager);
        // Safe only while the RecyclerView's own bounds don't depend on how many items the adapter
        // holds.
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.a(new DividerItemDecoration(i()));
        // Shown before the request is made. The hideProgressBar step in the chain clears it.
        this.mProgressBar.setVisibility(View.VISIBLE);
        transactionService.getTransactions()
                .b(f.h.j.d()).a(f.a.b.a_2.a())
                .b(this::hideProgressBar)
                .a(P()).a(adapter::addAll, this.errorHandler::call);
    }

    final void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    @l
    public void onShowMessage(final ErrorMessage event) {
        // Only error events open a dialog. An empty text falls back to the no-service warning.
        if (event.isError)
            new ab(h(), R.style.AppTheme_AlertDialog)
                    .a(R.string.title_general_error)
                    .b(StringUtils.isEmpty(event.text )?
                            a(R.string.warn_no_service_availability):event.text)
                    .a(R.string.ok,null).c();
    }

    public static TransactionHistoryFragment newInstance() {
        return new TransactionHistoryFragment();
    }

    @OnClick({R.id.transaction_inbox})
    void openInbox() {
        // Passes a new InboxEvent to ClientComponent.inject. This fragment does not open the inbox
        // itself.
        ClientComponent.inject(new InboxEvent());
    }

}
