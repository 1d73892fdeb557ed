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
    Observable<TransactionResponse> sendMoneyMa(CharSequence toAccount, CharSequence pinNumber, CharSequence pinCode, double amount, CharSequence description);

    Observable<TransactionResponse> sendMoneyOtc(CharSequence phoneNumber, CharSequence pinNumber, CharSequence pinCode, CharSequence beneficiary, double amount, CharSequence beneficiaryType, CharSequence password);

    Observable<TransactionResponse> cashIn(CharSequence pINNumber, double amount);

    Observable<TransactionResponse> cashOut(CharSequence PINNumber, double amount);

    Observable<TransactionResponse> bankIn(double amount);

    Observable<TransactionResponse> bankOut(double amount);

    Observable<BankBalanceResponse> getBankBalance();

    Observable<TransactionResponse> payMerchant(CharSequence phoneNumber, double amount);

    Observable<TransactionResponse> receiveCustomerMoney(CharSequence toAccount, CharSequence pinNumber);

    Observable<WalletBalanceResponse> getWalletBalance();
}
