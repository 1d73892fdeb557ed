package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;

/**
 * Used by sendMoneyOtc. It delegates to toTransferPair, so the result is null when
 * responseData is missing.
 */
final class StatusPairMapper implements Func1<TransactionResponse, Pair<String, String>> {
    private static final StatusPairMapper instance = new StatusPairMapper();

    private StatusPairMapper() {

    }

    public static Func1<TransactionResponse, Pair<String, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<String, String> call(final TransactionResponse response) {
        return WalletService.toTransferPair(response);
    }
}
