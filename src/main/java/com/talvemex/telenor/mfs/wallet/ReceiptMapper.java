package com.talvemex.telenor.mfs.wallet;

import android.support.v4.g.m;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import f.c.g_2;

/**
 * Used by queryAccount. It delegates to toStatusPair, so it returns null when responseData is
 * missing.
 */
final class ReceiptMapper implements g_2<TransactionResponse, m<String, String>> {
    private static final ReceiptMapper instance = new ReceiptMapper();

    private ReceiptMapper() {

    }

    public static g_2<TransactionResponse, m<String, String>> getInstance() {
        return instance;
    }

    @Override
    public m<String, String> call(final TransactionResponse response) {
        return WalletService.toStatusPair(response);
    }
}
