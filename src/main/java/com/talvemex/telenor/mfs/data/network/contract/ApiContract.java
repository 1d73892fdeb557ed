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
    Observable<TransactionResponse> requestStatement(CharSequence toAccount, CharSequence pinNumber, CharSequence pinCode, double amount, CharSequence description);

    Observable<TransactionResponse> requestTransfer(CharSequence phoneNumber, CharSequence pinNumber, CharSequence pinCode, CharSequence beneficiary, double amount, CharSequence beneficiaryType, CharSequence password);

    Observable<TransactionResponse> requestBalance(CharSequence pINNumber, double amount);

    Observable<TransactionResponse> requestHistory(CharSequence PINNumber, double amount);

    Observable<TransactionResponse> queryCredit(double amount);

    Observable<TransactionResponse> queryDebit(double amount);

    Observable<BankBalanceResponse> fetchAccountInfo();

    Observable<TransactionResponse> requestRecharge(CharSequence phoneNumber, double amount);

    Observable<TransactionResponse> requestPayment(CharSequence toAccount, CharSequence pinNumber);

    Observable<WalletBalanceResponse> fetchAccount();
}
