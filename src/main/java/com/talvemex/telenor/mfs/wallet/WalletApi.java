/*
 * Declares wallet operations as observables. Transaction calls emit a pair of transaction id and
 * server message. getBalanceSummary nests the id and balance together with the message, and
 * getBalance emits the balance alone.
 */
package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import rx.Observable;

/**
 * The wallet api.
 */
public interface WalletApi {
    Observable<Pair<String, String>> sendMoneyMa(final CharSequence senderMsisdn, final CharSequence senderNrc, final CharSequence receiverMsisdn, final double amount, final CharSequence message);

    /**
     * The pin is encrypted before the request is made.
     */
    Observable<Pair<String, String>> sendMoneyOtc(final CharSequence senderMsisdn, final CharSequence senderNrc, final CharSequence receiverMsisdn, final CharSequence receiverNrc, final double amount, final CharSequence secretCode, final CharSequence message);

    /**
     * The pin is encrypted before the request is made.
     */
    Observable<Pair<String, String>> receiveCustomerMoney(final CharSequence transactionId, final CharSequence secretCode);

    Observable<Pair<String, String>> cashIn(final CharSequence customerMsisdn, final double amount);

    Observable<Pair<String, String>> bankIn(final double amount);

    /**
     * The outer first is (transactionId, balance), and the outer second is the message.
     */
    Observable<Pair<Pair<String, Double>, String>> getBalanceSummary();

    Observable<Pair<String, String>> bankOut(final double amount);

    Observable<Pair<String, String>> cashOut(final CharSequence customerMsisdn, final double amount);

    Observable<Double> getBalance();

    Observable<Pair<String, String>> payMerchant(final CharSequence msisdn, final double amount);
}
