/*
 * Delegates fetching to the injected TransactionDataSource and converts each emitted
 * TransactionListResponse with toItems, so subscribers see one List of TransactionItems per server
 * reply.
 */
package com.talvemex.telenor.mfs.data.transaction;

import com.talvemex.telenor.mfs.api.Transaction;
import com.talvemex.telenor.mfs.api.TransactionList;
import com.talvemex.telenor.mfs.api.TransactionListResponse;
import com.talvemex.telenor.mfs.data.network.transaction.TransactionDataSource;
import com.talvemex.telenor.mfs.ui.model.TransactionItem;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Turns the server's transaction list into TransactionItems. A reply without transactions gives
 * an empty list.
 */
public class TransactionRepository implements TransactionService {
    private final TransactionDataSource source;

    public TransactionRepository(TransactionDataSource source) {
        this.source = source;
    }

    @Override
    public Observable<List<TransactionItem>> getTransactions() {
        // map leaves errors and completion from the source untouched; only emitted values are
        // converted.
        return source.getTransactions()
                .map(TransactionRepository::toItems);
    }

    /**
     * Example: a responseData holding three transactions yields three items in the same order, and
     * a new list is built on every call.
     */
    static List<TransactionItem> toItems(TransactionListResponse response) {
        final List<TransactionItem> items = new ArrayList<>();
        final TransactionList list = response.responseData;
        if (list != null && list.transactions != null) {
            for (Transaction transaction : list.transactions) {
                items.add(TransactionItem.create(transaction));
            }
        }
        return items;
    }
}
