package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import rx.Observable;

/**
 * The wallet api.
 */
public interface WalletApi {
    Observable<Pair<String, String>> sendMoneyMa(final CharSequence phone, final CharSequence name, final CharSequence remark, final double amount, final CharSequence currency);

    /**
     * The pin is encrypted before the request is made.
     */
    Observable<Pair<String, String>> sendMoneyOtc(final CharSequence phone, final CharSequence name, final CharSequence remark, final CharSequence note, final double amount, final CharSequence pin, final CharSequence currency);

    /**
     * The pin is encrypted before the request is made.
     */
    Observable<Pair<String, String>> receiveCustomerMoney(final CharSequence phone, final CharSequence pin);

    /**
     * The implementation names this argument phone and passes it on to the network service.
     */
    Observable<Pair<String, String>> cashIn(final CharSequence reference, final double amount);

    Observable<Pair<String, String>> bankIn(final double amount);

    Observable<Pair<Pair<String, Double>, String>> getBalanceSummary();

    Observable<Pair<String, String>> bankOut(final double amount);

    Observable<Pair<String, String>> cashOut(final CharSequence phone, final double amount);

    /**
     * The WalletService implementation yields null, not zero, when the response has no data.
     */
    Observable<Double> getBalance();

    Observable<Pair<String, String>> payMerchant(final CharSequence phone, final double amount);
}
