package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;

/**
 * Used by cashIn. It delegates to cashInResult, which never returns null but may give a null
 * transactionId.
 */
final class CashInMapper implements Func1<TransactionResponse, Pair<String, String>> {
    private static final CashInMapper instance = new CashInMapper();

    private CashInMapper() {

    }

    public static Func1<TransactionResponse, Pair<String, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<String, String> call(final TransactionResponse response) {
        return WalletService.cashInResult(response);
    }
}
