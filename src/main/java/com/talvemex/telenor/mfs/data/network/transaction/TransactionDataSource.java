package com.talvemex.telenor.mfs.data.network.transaction;

import com.talvemex.telenor.mfs.api.TransactionListResponse;

import rx.Observable;

/**
 * The signed-in user's transactions as the server sends them.
 */
public interface TransactionDataSource {
    Observable<TransactionListResponse> getTransactions();
}
