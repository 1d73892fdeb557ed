package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.api.BankBalanceResponse;

import rx.functions.Func1;

/**
 * Used by getBalanceSummary. It delegates to toSummaryPair, so the result is null when the
 * response carries no responseData.
 */
final class BalanceMapper implements Func1<BankBalanceResponse, Pair<Pair<String, Double>, String>> {
    private static final BalanceMapper instance = new BalanceMapper();

    private BalanceMapper() {

    }

    public static Func1<BankBalanceResponse, Pair<Pair<String, Double>, String>> getInstance() {
        return instance;
    }

    @Override
    public Pair<Pair<String, Double>, String> call(final BankBalanceResponse response) {
        return WalletService.toSummaryPair(response);
    }
}
