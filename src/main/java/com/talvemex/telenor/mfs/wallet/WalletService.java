package com.talvemex.telenor.mfs.wallet;

import android.support.v4.g.m;

import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.BaseDao;
import com.talvemex.telenor.mfs.data.network.wallet.WalletNetworkService;
import com.talvemex.telenor.mfs.api.BankBalanceData;
import com.talvemex.telenor.mfs.api.BankBalanceResponse;
import com.talvemex.telenor.mfs.api.TransactionData;
import com.talvemex.telenor.mfs.api.TransactionResponse;
import com.talvemex.telenor.mfs.api.WalletBalanceData;
import com.talvemex.telenor.mfs.api.WalletBalanceResponse;

import f.c_2;

/**
 * This class turns wallet network responses into the values exposed by WalletApi. Pin-protected
 * calls go through the Encryptor first.
 */
public class WalletService extends BaseDao implements WalletApi {
    private final WalletNetworkService service;

    private final Encryptor gateway;

    public WalletService(final WalletNetworkService api, final Encryptor encryptor) {
        this.service = api;
        this.gateway = encryptor;
    }

    @Override
    public c_2<m<String, String>> sendMoney(final CharSequence phoneNumber, final CharSequence name, final CharSequence remarks, final double amount, final CharSequence currency) {
        return service.sendMoney(phoneNumber, name, remarks, amount, currency)
                .d(ReceiptPairMapper.getInstance());
    }

    @Override
    public c_2<m<String, String>> sendMoneyWithNote(final CharSequence phoneNumber, final CharSequence name, final CharSequence remarks, final CharSequence note, final double amount, final CharSequence interfacePin, final CharSequence currency) {
        // The pin is encrypted first, the request is then made with the encrypted value
        return gateway.encrypt(interfacePin.toString())
                .c(TransferFunction.of(this, phoneNumber, name, remarks, note, amount, currency))
                .d(StatusPairMapper.getInstance());
    }

    /**
     * The pin arrives here from TransferFunction. The pin and currency swap places in the network
     * call, so keep that order when editing.
     */
    c_2<TransactionResponse> sendMoneyInternal(final CharSequence phoneNumber, final CharSequence name, final CharSequence remarks, final CharSequence note, final double amount, final CharSequence currency, final String interfacePin) {
        return service.sendMoneyWithNote(phoneNumber, name, remarks, note, amount, interfacePin, currency);
    }

    @Override
    public c_2<m<String, String>> queryAccount(final CharSequence phone, final CharSequence interfacePin) {
        return gateway.encrypt(interfacePin.toString())
                .c(PhoneLookupFunction.of(this, phone))
                .d(ReceiptMapper.getInstance());
    }

    /**
     * This is called from PhoneLookupFunction with the pin string handed to its call.
     */
    c_2<TransactionResponse> queryAccountInternal(final CharSequence phoneNumber, final String interfacePin) {
        return service.queryAccount(phoneNumber, interfacePin);
    }

    /**
     * The result comes from toNamePair, so it is never null. The key is null when responseData is
     * missing.
     */
    @Override
    public c_2<m<String, String>> queryPayment(final CharSequence phone, final double amount) {
        return service.queryPayment(phone, amount)
                .d(NamePairMapper.getInstance());
    }

    /**
     * queryLimit goes through toBalancePair, queryCharge through toLimitPair and queryFee through
     * toChargePair. Their null rules differ, as noted on the helpers below.
     */
    @Override
    public c_2<m<String, String>> queryLimit(final double amount) {
        return service.queryLimit(amount)
                .d(BalancePairMapper.getInstance());
    }

    @Override
    public c_2<m<m<String, Double>, String>> getBalanceSummary() {
        return service.getBalanceSummary()
                .d(BalanceMapper.getInstance());
    }

    @Override
    public c_2<m<String, String>> queryCharge(final double amount) {
        return service.queryCharge(amount)
                .d(LimitPairMapper.getInstance());
    }

    @Override
    public c_2<m<String, String>> queryBalance(final CharSequence phone, final double amount) {
        return service.queryBalance(phone, amount)
                .d(AccountPairMapper.getInstance());
    }

    @Override
    public c_2<Double> getBalance() {
        return service.getBalance()
                .d(AmountMapper.getInstance());
    }

    @Override
    public c_2<m<String, String>> queryFee(final CharSequence phone, final double amount) {
        return service.queryFee(phone, amount)
                .d(ChargePairMapper.getInstance());
    }

    /**
     * Returns null when responseData is missing. A null response throws NullPointerException.
     * toStatusPair, toTransferPair and toChargePair behave the same.
     */
    static m toReceiptPair(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        return data != null ? new m<>(data.transactionId, response.message) : null;
    }

    static m toStatusPair(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        return data != null ? new m<>(data.transactionId, response.message) : null;
    }

    static m toTransferPair(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        return data != null ? new m<>(data.transactionId, response.message) : null;
    }

    /**
     * Unlike the helpers above, this never returns null. A missing responseData gives an m with a
     * null transactionId and the message. toAccountPair, toBalancePair and toLimitPair match this.
     */
    static m toNamePair(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        final String key = data != null ? data.transactionId : null;
        return new m<>(key, response.message);
    }

    static m toAccountPair(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        final String key = data != null ? data.transactionId : null;
        return new m<>(key, response.message);
    }

    static m toBalancePair(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        final String key = data != null ? data.transactionId : null;
        return new m<>(key, response.message);
    }

    static m toLimitPair(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        final String key = data != null ? data.transactionId : null;
        return new m<>(key, response.message);
    }

    static m toChargePair(final TransactionResponse response) {
        final TransactionData data = response.responseData;
        return data != null ? new m<>(data.transactionId, response.message) : null;
    }

    /**
     * transactionId and balance are nested inside an outer m together with the message. The result
     * is null when responseData is missing.
     */
    static m toSummaryPair(final BankBalanceResponse response) {
        final BankBalanceData data = response.responseData;
        return data != null ? new m<>(new m<>(data.transactionId, data.balance), response.message) : null;
    }

    /**
     * Returns null, not zero, when responseData is missing, so callers must not unbox it blindly.
     */
    static Double toAmount(final WalletBalanceResponse response) {
        final WalletBalanceData data = response.responseData;
        return data != null ? data.balance : null;
    }
}
