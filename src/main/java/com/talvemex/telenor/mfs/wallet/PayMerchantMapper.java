package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;

/**
 * Used by payMerchant. It delegates to payMerchantResult, so the result is null when
 * responseData is missing.
 */
final class PayMerchantMapper implements Func1<TransactionResponse, Pair<String, String>> {
    private static final PayMerchantMapper instance = new PayMerchantMapper();

    private PayMerchantMapper() {

    }

    public static Func1<TransactionResponse, Pair<String, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<String, String> call(final TransactionResponse response) {
        return WalletService.payMerchantResult(response);
    }
}
