package com.talvemex.telenor.mfs.data.transaction;

import com.talvemex.telenor.mfs.ui.model.TransactionItem;

import java.util.List;

import rx.Observable;

/**
 * The transaction history, one item per transaction, in the server's order.
 */
public interface TransactionService {
    Observable<List<TransactionItem>> getTransactions();
}
