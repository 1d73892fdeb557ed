package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;

/**
 * Used by bankIn. It delegates to bankInResult, which never returns null but may give a null
 * transactionId.
 */
final class BankInMapper implements Func1<TransactionResponse, Pair<String, String>> {
    private static final BankInMapper instance = new BankInMapper();

    private BankInMapper() {

    }

    public static Func1<TransactionResponse, Pair<String, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<String, String> call(final TransactionResponse response) {
        return WalletService.bankInResult(response);
    }
}
