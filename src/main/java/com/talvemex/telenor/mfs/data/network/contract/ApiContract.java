/*
 * Each method returns an Observable of the server's reply: the two balances come back as
 * BankBalanceResponse or WalletBalanceResponse, and every other request as TransactionResponse.
 * Amounts are passed as double.
 */
package com.talvemex.telenor.mfs.data.network.contract;

import com.talvemex.telenor.mfs.api.BankBalanceResponse;
import com.talvemex.telenor.mfs.api.TransactionResponse;
import com.talvemex.telenor.mfs.api.WalletBalanceResponse;

import rx.Observable;

/**
 * The payment requests of the wallet: money transfers, cash in and out, bank in and out, merchant
 * payment, receiving customer money and the two balances.
 */
public interface ApiContract {
    Observable<TransactionResponse> sendMoneyMa(CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, double amount, CharSequence message);

    /**
     * Unlike sendMoneyMa, this also takes the receiver's NRC and a secret code.
     */
    Observable<TransactionResponse> sendMoneyOtc(CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, CharSequence receiverNrc, double amount, CharSequence secretCode, CharSequence message);

    Observable<TransactionResponse> cashIn(CharSequence customerMsisdn, double amount);

    Observable<TransactionResponse> cashOut(CharSequence customerMsisdn, double amount);

    /**
     * Bank transfers take only an amount, with no phone number.
     */
    Observable<TransactionResponse> bankIn(double amount);

    Observable<TransactionResponse> bankOut(double amount);

    Observable<BankBalanceResponse> getBankBalance();

    Observable<TransactionResponse> payMerchant(CharSequence phoneNumber, double amount);

    /**
     * Takes only a transaction id and a secret code, with no amount or phone number.
     */
    Observable<TransactionResponse> receiveCustomerMoney(CharSequence transactionId, CharSequence secretCode);

    Observable<WalletBalanceResponse> getWalletBalance();
}
