/*
 * Maps a wallet balance response to its balance through walletBalanceResult, giving null when
 * responseData is missing. A single stateless instance is shared.
 */
package com.talvemex.telenor.mfs.wallet;

import com.talvemex.telenor.mfs.api.WalletBalanceResponse;

import rx.functions.Func1;

final class WalletBalanceMapper implements Func1<WalletBalanceResponse, Double> {
    private static final WalletBalanceMapper instance = new WalletBalanceMapper();

    private WalletBalanceMapper() {
    }

    public static Func1<WalletBalanceResponse, Double> getInstance() {
        return instance;
    }

    @Override
    public Double call(final WalletBalanceResponse response) {
        return WalletService.walletBalanceResult(response);
    }
}
