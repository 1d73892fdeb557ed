package com.talvemex.telenor.mfs.wallet;

import android.support.v4.g.m;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import f.c.g_2;

/**
 * Used by queryBalance. It delegates to toAccountPair, which never returns null but may give a
 * null transactionId.
 */
final class AccountPairMapper implements g_2<TransactionResponse, m<String, String>> {
    private static final AccountPairMapper instance = new AccountPairMapper();

    private AccountPairMapper() {

    }

    public static g_2<TransactionResponse, m<String, String>> getInstance() {
        return instance;
    }

    @Override
    public m<String, String> call(final TransactionResponse response) {
        return WalletService.toAccountPair(response);
    }
}
