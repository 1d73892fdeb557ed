package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;

/**
 * This stateless shared instance is used by sendMoneyMa. It delegates to sendMoneyMaResult, so the
 * result is null when responseData is missing.
 */
final class SendMoneyMaMapper implements Func1<TransactionResponse, Pair<String, String>> {
    private static final SendMoneyMaMapper instance = new SendMoneyMaMapper();

    private SendMoneyMaMapper() {

    }

    public static Func1<TransactionResponse, Pair<String, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<String, String> call(final TransactionResponse response) {
        return WalletService.sendMoneyMaResult(response);
    }
}
