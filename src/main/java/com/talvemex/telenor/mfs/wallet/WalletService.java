package com.talvemex.telenor.mfs.wallet;

import android.support.v4.util.Pair;

import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.BaseDao;
import com.talvemex.telenor.mfs.di.component.MfsApiClient;
import com.talvemex.telenor.mfs.api.BankBalanceData;
import com.talvemex.telenor.mfs.api.BankBalanceResponse;
import com.talvemex.telenor.mfs.api.TransactionData;
import com.talvemex.telenor.mfs.api.TransactionResponse;
import com.talvemex.telenor.mfs.api.WalletBalanceData;
import com.talvemex.telenor.mfs.api.WalletBalanceResponse;

import rx.Observable;

/**
 * This class turns wallet network responses into the values exposed by WalletApi. Pin-protected
 * calls go through the Encryptor first.
 */
public class WalletService extends BaseDao implements WalletApi {
    private final MfsApiClient service;

    private final Encryptor gateway;

    public WalletService(final MfsApiClient api, final Encryptor encryptor) {
        this.service = api;
        this.gateway = encryptor;
    }

    @Override
    public Observable<Pair<String, String>> sendMoneyMa(final CharSequence senderMsisdn, final CharSequence senderNrc, final CharSequence receiverMsisdn, final double amount, final CharSequence message) {
        return service.sendMoneyMa(senderMsisdn, senderNrc, receiverMsisdn, amount, message)
                .map(SendMoneyMaMapper.getInstance());
    }

    @Override
    public Observable<Pair<String, String>> sendMoneyOtc(final CharSequence senderMsisdn, final CharSequence senderNrc, final CharSequence receiverMsisdn, final CharSequence receiverNrc, final double amount, final CharSequence secretCode, final CharSequence message) {
        // The pin is encrypted first, the request is then made with the encrypted value
        return gateway.encrypt(secretCode.toString())
                .flatMap(SendMoneyOtcFunction.of(this, senderMsisdn, senderNrc, receiverMsisdn, receiverNrc, amount, message))
                .map(SendMoneyOtcMapper.getInstance());
    }

    /**
     * The encrypted pin arrives here from SendMoneyOtcFunction, after the message. The pin and
     * message swap places in the network call, so keep that order when editing.
     */
    Observable<TransactionResponse> sendMoneyOtcInternal(final CharSequence senderMsisdn, final CharSequence senderNrc, final CharSequence receiverMsisdn, final CharSequence receiverNrc, final double amount, final CharSequence message, final String encryptedSecretCode) {
        return service.sendMoneyOtc(senderMsisdn, senderNrc, receiverMsisdn, receiverNrc, amount, encryptedSecretCode, message);
    }

    @Override
    public Observable<Pair<String, String>> receiveCustomerMoney(final CharSequence transactionId, final CharSequence secretCode) {
        return gateway.encrypt(secretCode.toString())
                .flatMap(ReceiveCustomerMoneyFunction.of(this, transactionId))
                .map(ReceiveCustomerMoneyMapper.getInstance());
    }

    /**
     * This is called from ReceiveCustomerMoneyFunction with the pin string handed to its call.
     */
    Observable<TransactionResponse> receiveCustomerMoneyInternal(final CharSequence transactionId, final String encryptedSecretCode) {
        return service.receiveCustomerMoney(transactionId, encryptedSecretCode);
    }

    /**
     * The result comes from cashInResult, so it is never null. The key is null when responseData is
     * missing.
     */
    @Override
    public Observable<Pair<String, String>> cashIn(final CharSequence customerMsisdn, final double amount) {
        return service.cashIn(customerMsisdn, amount)
                .map(CashInMapper.getInstance());
    }

    /**
     * bankIn goes through bankInResult, bankOut through bankOutResult and payMerchant through
     * payMerchantResult. Their null rules differ, as noted on the helpers below.
     */
    @Override
    public Observable<Pair<String, String>> bankIn(final double amount) {
        return service.bankIn(amount)
                .map(BankInMapper.getInstance());
    }

    @Override
    public Observable<Pair<Pair<String, Double>, String>> getBalanceSummary() {
        return service.getBankBalance()
                .map(BankBalanceMapper.getInstance());
    }

    @Override
    public Observable<Pair<String, String>> bankOut(final double amount) {
        return service.bankOut(amount)
                .map(BankOutMapper.getInstance());
    }

    @Override
    public Observable<Pair<String, String>> cashOut(final CharSequence customerMsisdn, final double amount) {
        return service.cashOut(customerMsisdn, amount)
                .map(CashOutMapper.getInstance());
    }

    @Override
    public Observable<Double> getBalance() {
        return service.getWalletBalance()
                .map(WalletBalanceMapper.getInstance());
    }

    @Override
    public Observable<Pair<String, String>> payMerchant(final CharSequence msisdn, final double amount) {
        return service.payMerchant(msisdn, amount)
                .map(PayMerchantMapper.getInstance());
    }

    /**
     * Returns null when responseData is missing. A null response throws NullPointerException.
     * receiveCustomerMoneyResult, sendMoneyOtcResult and payMerchantResult behave the same.
     */
    static Pair sendMoneyMaResult(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        return data != null ? new Pair<>(data.transactionId, response.message) : null;
    }

    static Pair receiveCustomerMoneyResult(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        return data != null ? new Pair<>(data.transactionId, response.message) : null;
    }

    static Pair sendMoneyOtcResult(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        return data != null ? new Pair<>(data.transactionId, response.message) : null;
    }

    /**
     * Unlike the helpers above, this never returns null. A missing responseData gives a Pair with a
     * null transactionId and the message. cashOutResult, bankInResult and bankOutResult match this.
     */
    static Pair cashInResult(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        final String key = data != null ? data.transactionId : null;
        return new Pair<>(key, response.message);
    }

    static Pair cashOutResult(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        final String key = data != null ? data.transactionId : null;
        return new Pair<>(key, response.message);
    }

    static Pair bankInResult(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        final String key = data != null ? data.transactionId : null;
        return new Pair<>(key, response.message);
    }

    static Pair bankOutResult(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        final String key = data != null ? data.transactionId : null;
        return new Pair<>(key, response.message);
    }

    static Pair payMerchantResult(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        return data != null ? new Pair<>(data.transactionId, response.message) : null;
    }

    /**
     * transactionId and balance are nested inside an outer Pair together with the message. The result
     * is null when responseData is missing.
     */
    static Pair bankBalanceResult(final BankBalanceResponse response) {
        final BankBalanceData data = response.responseData;
        return data != null ? new Pair<>(new Pair<>(data.transactionId, data.balance), response.message) : null;
    }

    /**
     * Returns null, not zero, when responseData is missing, so callers must not unbox it blindly.
     */
    static Double walletBalanceResult(final WalletBalanceResponse response) {
        final WalletBalanceData data = response.responseData;
        return data != null ? data.balance : null;
    }
}
