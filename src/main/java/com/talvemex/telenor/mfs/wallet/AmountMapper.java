package com.talvemex.telenor.mfs.wallet;

import com.talvemex.telenor.mfs.api.WalletBalanceResponse;

import rx.functions.Func1;

/**
 * Used by getBalance. It returns null, not zero, when the response has no data.
 */
final class AmountMapper implements Func1<WalletBalanceResponse, Double> {
    private static final AmountMapper instance = new AmountMapper();

    private AmountMapper() {
    }

    public static Func1<WalletBalanceResponse, Double> getInstance() {
        return instance;
    }

    @Override
    public Double call(final WalletBalanceResponse response) {
        return WalletService.toAmount(response);
    }
}
