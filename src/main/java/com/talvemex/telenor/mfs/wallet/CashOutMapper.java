package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;

/**
 * Used by cashOut. It delegates to cashOutResult, which never returns null but may give a
 * null transactionId.
 */
final class CashOutMapper implements Func1<TransactionResponse, Pair<String, String>> {
    private static final CashOutMapper instance = new CashOutMapper();

    private CashOutMapper() {

    }

    public static Func1<TransactionResponse, Pair<String, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<String, String> call(final TransactionResponse response) {
        return WalletService.cashOutResult(response);
    }
}
