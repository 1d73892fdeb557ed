package com.talvemex.telenor.mfs.wallet;

import android.support.v4.g.m;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import f.c.g_2;

/**
 * This stateless shared instance is used by sendMoney. It delegates to toReceiptPair, so the
 * result is null when responseData is missing.
 */
final class ReceiptPairMapper implements g_2<TransactionResponse, m<String, String>> {
    private static final ReceiptPairMapper instance = new ReceiptPairMapper();

    private ReceiptPairMapper() {

    }

    public static g_2<TransactionResponse, m<String, String>> getInstance() {
        return instance;
    }

    @Override
    public m<String, String> call(final TransactionResponse response) {
        return WalletService.toReceiptPair(response);
    }
}
