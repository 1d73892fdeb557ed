package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;

/**
 * Used by bankOut. It delegates to bankOutResult, which never returns null but may give a null
 * transactionId.
 */
final class BankOutMapper implements Func1<TransactionResponse, Pair<String, String>> {
    private static final BankOutMapper instance = new BankOutMapper();

    private BankOutMapper() {

    }

    public static Func1<TransactionResponse, Pair<String, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<String, String> call(final TransactionResponse response) {
        return WalletService.bankOutResult(response);
    }
}
