package com.talvemex.telenor.mfs.wallet;

import android.support.v4.g.m;

import f.c_2;

/**
 * The wallet api.
 */
public interface WalletApi {
    c_2<m<String, String>> sendMoney(final CharSequence phone, final CharSequence name, final CharSequence remark, final double amount, final CharSequence currency);

    /**
     * The pin is encrypted before the request is made.
     */
    c_2<m<String, String>> sendMoneyWithNote(final CharSequence phone, final CharSequence name, final CharSequence remark, final CharSequence note, final double amount, final CharSequence pin, final CharSequence currency);

    /**
     * The pin is encrypted before the request is made.
     */
    c_2<m<String, String>> queryAccount(final CharSequence phone, final CharSequence pin);

    /**
     * The implementation names this argument phone and passes it on to the network service.
     */
    c_2<m<String, String>> queryPayment(final CharSequence reference, final double amount);

    c_2<m<String, String>> queryLimit(final double amount);

    c_2<m<m<String, Double>, String>> getBalanceSummary();

    c_2<m<String, String>> queryCharge(final double amount);

    c_2<m<String, String>> queryBalance(final CharSequence phone, final double amount);

    /**
     * The WalletService implementation yields null, not zero, when the response has no data.
     */
    c_2<Double> getBalance();

    c_2<m<String, String>> queryFee(final CharSequence phone, final double amount);
}
