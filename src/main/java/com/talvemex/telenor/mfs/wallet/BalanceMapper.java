package com.talvemex.telenor.mfs.wallet;

import android.support.v4.g.m;

import com.talvemex.telenor.mfs.api.BankBalanceResponse;

import f.c.g_2;

/**
 * Used by getBalanceSummary. It delegates to toSummaryPair, so the result is null when the
 * response carries no responseData.
 */
final class BalanceMapper implements g_2<BankBalanceResponse, m<m<String, Double>, String>> {
    private static final BalanceMapper instance = new BalanceMapper();

    private BalanceMapper() {

    }

    public static g_2<BankBalanceResponse, m<m<String, Double>, String>> getInstance() {
        return instance;
    }

    @Override
    public m<m<String, Double>, String> call(final BankBalanceResponse response) {
        return WalletService.toSummaryPair(response);
    }
}
