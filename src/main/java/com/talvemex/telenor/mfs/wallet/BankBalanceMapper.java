package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.BankBalanceResponse;

import rx.functions.Func1;

/**
 * Used by getBalanceSummary. It delegates to bankBalanceResult, so the result is null when the
 * response carries no responseData.
 */
final class BankBalanceMapper implements Func1<BankBalanceResponse, Pair<Pair<String, Double>, String>> {
    private static final BankBalanceMapper instance = new BankBalanceMapper();

    private BankBalanceMapper() {

    }

    public static Func1<BankBalanceResponse, Pair<Pair<String, Double>, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<Pair<String, Double>, String> call(final BankBalanceResponse response) {
        return WalletService.bankBalanceResult(response);
    }
}
