package com.talvemex.telenor.mfs.wallet;

import android.support.v4.g.m;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import f.c.g_2;

/**
 * Used by sendMoneyWithNote. It delegates to toTransferPair, so the result is null when
 * responseData is missing.
 */
final class StatusPairMapper implements g_2<TransactionResponse, m<String, String>> {
    private static final StatusPairMapper instance = new StatusPairMapper();

    private StatusPairMapper() {

    }

    public static g_2<TransactionResponse, m<String, String>> getInstance() {
        return instance;
    }

    @Override
    public m<String, String> call(final TransactionResponse response) {
        return WalletService.toTransferPair(response);
    }
}
