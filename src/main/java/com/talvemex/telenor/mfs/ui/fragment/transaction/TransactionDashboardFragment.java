/*
 * Shows at most five transactions as inflated rows in a LinearLayout, with divider lines between
 * rows and an empty-state view when nothing arrives. onCreate injects the service and error
 * handler, onCreateView binds the views, and onActivityCreated then loads transactions on the io
 * scheduler and builds rows on the main thread. Two AtomicIntegers shared through the lambdas
 * carry the list size and the running row number. These decide where dividers go and whether the
 * empty view shows. Error events from the bus open an alert dialog.
 */
package com.talvemex.telenor.mfs.ui.fragment.transaction;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvemex.android.util.DisplayUtils;
import com.talvemex.android.util.StringUtils;
import com.talvemex.telenor.mfs.data.transaction.TransactionService;
import com.talvemex.telenor.mfs.di.transaction.TransactionComponent;
import com.talvemex.telenor.mfs.ui.event.ErrorMessage;
import com.talvemex.telenor.mfs.ui.fragment.BusAwareSupportFragment;
import com.talvemex.telenor.mfs.ui.holder.TransactionItemHolder;
import com.talvemex.telenor.mfs.ui.model.TransactionItem;
import com.talvemex.telenor.mfs.ui.util.ColorUtils;
import com.squareup.otto.Subscribe;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import mm.com.telenor.mfs.R;

public class TransactionDashboardFragment extends BusAwareSupportFragment {
    rx.functions.Action1<Throwable> errorHandler;
    @Bind({R.id.transaction_dashboard_list})
    LinearLayout mRecyclerView;
    @Bind({R.id.transaction_empty_view})
    View transactionDashboardCardView;
    TransactionService transactionService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run here, before onActivityCreated reads transactionService and
        // errorHandler.
        TransactionComponent.create(getActivity()).inject(this);
    }

    public static TransactionDashboardFragment newInstance() {
        return new TransactionDashboardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_dashboard, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts from an empty layout, because rows are only ever appended below.
        this.mRecyclerView.removeAllViewsInLayout();
        // Set from the emitted list's size in doOnNext. It stays 0 if no list arrives, which makes
        // updateEmptyView show the empty view.
        final AtomicInteger totalSize = new AtomicInteger(0);
        // Row numbers start at 1, so the last row of a list compares equal to its size and gets no
        // divider.
        final AtomicInteger counter = new AtomicInteger(1);
        // doOnNext runs before flatMap splits the list, so totalSize holds the size before the
        // first row is added. take(5) caps the rows at five. doOnTerminate fires after completion
        // or an error and sets the empty view's visibility. Any error goes to errorHandler.
        this.transactionService.getTransactions()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext(items -> setTotalCount(totalSize, items))
                .flatMap(items -> rx.Observable.from((Iterable<TransactionItem>) items))
                .take(5)
                .doOnTerminate(() -> updateEmptyView(totalSize))
                .compose(bindToLifecycle())
                .subscribe(item -> addTransactionItem(counter, totalSize, item), this.errorHandler::call);
    }

    private void updateEmptyView(AtomicInteger size) {
        // The empty view shows only when the list had no items or no count was recorded.
        this.transactionDashboardCardView.setVisibility(size.get() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Inflates one row against mRecyclerView without attaching it, adds it, and then adds a
     * divider unless the row's number has reached totalSize. getAndIncrement compares the current
     * number and advances it for the next row. For example, with 3 items, rows 1 and 2 compare 1<3
     * and 2<3 and get dividers, while row 3 compares 3<3 and gets none.
     */
    private void addTransactionItem(AtomicInteger counter, final AtomicInteger totalSize, TransactionItem item) {
        Context context = getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.transaction_list_item, mRecyclerView, false);
        TransactionItemHolder holder = new TransactionItemHolder(itemView);
        mRecyclerView.addView(itemView);
        if (counter.getAndIncrement() < totalSize.get()) {
            View line = new View(context);
            // Converts 2 dp to pixels for the current display, which gives the divider its height.
            line.setMinimumHeight(DisplayUtils.dpToPx(2, context));
            line.setBackgroundColor(ColorUtils.getColor(R.color.divider, context));
            mRecyclerView.addView(line);
        }
        holder.bindTransaction(item);
    }

    /**
     * Otto subscriber for ErrorMessage. Events without isError are ignored. When
     * StringUtils.isEmpty reports the text as empty, the no-service warning string is shown
     * instead.
     */
    @Subscribe
    public void onShowMessage(final ErrorMessage event) {
        if (event.isError)
            new AlertDialog.Builder(getContext(), R.style.AppTheme_AlertDialog)
                    .setTitle(R.string.title_general_error)
                    .setMessage(StringUtils.isEmpty(event.text)?
                            getString(R.string.warn_no_service_availability):event.text)
                    .setPositiveButton(R.string.ok,null).show();
    }

    /**
     * Used from doOnNext. It overwrites the count with the size of each emitted list.
     */
    private static void setTotalCount(AtomicInteger size, List<TransactionItem> items) {
        size.set(items.size());
    }
}
