/*
 * Lists the transactions in a RecyclerView and shows a progress bar while they load. onCreate
 * injects the service, error handler and analytics tracker, and onCreateView binds the views.
 * onActivityCreated sets up the adapter and starts the load, and onResume reports a screen view.
 * Loaded lists are appended to the adapter on the main thread, and the progress bar is hidden when
 * the load completes or fails. A click on the inbox view posts an InboxEvent, and error events
 * from the bus open an alert dialog.
 */
package com.talvemex.telenor.mfs.ui.fragment.transaction;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.event.InboxEvent;
import com.talvemex.telenor.mfs.ui.fragment.BusAwareSupportFragment;
import com.talvemex.telenor.mfs.ui.util.FragmentTitles;
import com.squareup.otto.Subscribe;

import java.util.LinkedList;

import mm.com.telenor.mfs.R;

public class TransactionHistoryFragment extends BusAwareSupportFragment {
    com.google.android.gms.analytics.Tracker analyticsTracker;
    rx.functions.Action1<Throwable> errorHandler;

    @Bind({R.id.progress})
    ProgressBar mProgressBar;
    @Bind({R.id.list})
    RecyclerView mRecyclerView;
    TransactionService transactionService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onActivityCreated and onResume both use the injected fields, and they run after
        // onCreate.
        TransactionComponent.create(getContext()).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports this fragment's title to the analytics tracker every time onResume runs.
        this.analyticsTracker.setScreenName(FragmentTitles.getTitle(this));
        this.analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter starts empty. Each list the service emits is passed to addAll, so the lists
        // accumulate in the adapter.
        TransactionAdapter adapter = new TransactionAdapter(new LinkedList<>());
        this.mRecyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        this.mRecyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that adapter changes do not alter its own size, which lets it skip
        // some layout passes.
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        // Stays visible from the start of the load until doOnTerminate calls hideProgressBar,
        // whether the load succeeds or fails.
        this.mProgressBar.setVisibility(View.VISIBLE);
        // Fetches on the io scheduler and delivers on the main thread, because addAll and
        // hideProgressBar touch views. Errors are passed to the injected errorHandler.
        transactionService.getTransactions()
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnTerminate(this::hideProgressBar)
                .compose(bindToLifecycle()).subscribe(adapter::addAll, this.errorHandler::call);
    }

    /**
     * INVISIBLE keeps the bar's space in the layout, unlike GONE.
     */
    final void hideProgressBar() {
        mProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Otto subscriber for ErrorMessage. Only events with isError set open a dialog. The dialog
     * shows the event text, or the no-service warning when StringUtils.isEmpty reports the text as
     * empty.
     */
    @Subscribe
    public void onShowMessage(final ErrorMessage event) {
        if (event.isError)
            new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.title_general_error)
                    .setMessage(StringUtils.isEmpty(event.text )?
                            getString(R.string.warn_no_service_availability):event.text)
                    .setPositiveButton(R.string.ok,null).show();
    }

    public static TransactionHistoryFragment newInstance() {
        return new TransactionHistoryFragment();
    }

    @OnClick({R.id.transaction_inbox})
    void openInbox() {
        // Passes a new InboxEvent to ClientComponent.post. This fragment does not open the inbox
        // itself.
        ClientComponent.post(new InboxEvent());
    }

}
