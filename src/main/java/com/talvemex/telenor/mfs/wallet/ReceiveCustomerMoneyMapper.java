package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import rx.functions.Func1;

/**
 * Used by receiveCustomerMoney. It delegates to receiveCustomerMoneyResult, so it returns null when
 * responseData is missing.
 */
final class ReceiveCustomerMoneyMapper implements Func1<TransactionResponse, Pair<String, String>> {
    private static final ReceiveCustomerMoneyMapper instance = new ReceiveCustomerMoneyMapper();

    private ReceiveCustomerMoneyMapper() {

    }

    public static Func1<TransactionResponse, Pair<String, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<String, String> call(final TransactionResponse response) {
        return WalletService.receiveCustomerMoneyResult(response);
    }
}
