package com.talvemex.telenor.mfs.di.component;

import com.talvemex.telenor.mfs.data.account.AccountRepository;

import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;

import com.talvemex.telenor.mfs.data.network.NetworkService;

import com.talvemex.telenor.mfs.data.network.contract.ApiContract;

import com.talvemex.telenor.mfs.model.Account;

import com.talvemex.telenor.mfs.api.BankBalanceResponse;

import com.talvemex.telenor.mfs.api.PaymentService;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import com.talvemex.telenor.mfs.api.WalletBalanceResponse;


import retrofit.Retrofit;
import rx.Subscriber;
import rx.Observable;

/**
 * Each public request has a package-private *Authed partner. The small classes in this package
 * carry the caller's arguments to that partner and add the security counter as the last argument.
 */
public class MfsApiClient extends NetworkService implements ApiContract {
    private final AccountRepository session;
    private final PaymentService api;

    public MfsApiClient(Retrofit retrofit, DeviceInfo deviceInfo, AccountRepository repository) {
        super(retrofit, deviceInfo);

        // The repository supplies both the security token and the account's access token for every request sent
        // by this client.
        this.session = repository;
        // The PaymentService implementation is built once per client, and every request below goes
        // through it.
        this.api = retrofit.create(PaymentService.class);
    }

    @Override
    public Observable<TransactionResponse> sendMoneyMa(CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, double amount, CharSequence message) {
        // The security counter comes from the repository, not from the caller. The token-based
        // requests below all follow this pattern.
        return session.getSecurityCounter()
                .flatMap(SendMoneyMaCall.create(this, senderMsisdn, senderNrc, receiverMsisdn, amount, message))
                .compose(sessionTransformer());
    }

    final Observable sendMoneyMaAuthed (CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, double amount, CharSequence message, String securityCounter) {
        // The account's access token is read from the repository on every call, not captured at construction.
        // The same three literal values follow it in every request in this class, so change them
        // together.
        return this.api.sendMoneyMa(securityCounter, this.deviceInfo.getDeviceId(), this.session.getAccount().getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), senderMsisdn, senderNrc, receiverMsisdn, amount, message);
    }

    @Override
    public Observable<TransactionResponse> sendMoneyOtc(CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, CharSequence receiverNrc, double amount, CharSequence secretCode, CharSequence message) {
        return session.getSecurityCounter()
                .flatMap(SendMoneyOtcCall.create(this, senderMsisdn, senderNrc, receiverMsisdn, receiverNrc, amount, secretCode, message))
                .compose(sessionTransformer());
    }

    final Observable sendMoneyOtcAuthed (CharSequence senderMsisdn, CharSequence senderNrc, CharSequence receiverMsisdn, CharSequence receiverNrc, double amount, CharSequence secretCode, CharSequence message, String securityCounter) {
        // Arguments must stay in sendMoneyOtc's order. Most are CharSequence, so a swapped pair
        // still compiles.
        return this.api.sendMoneyOtc(securityCounter, this.deviceInfo.getDeviceId(), this.session.getAccount().getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), senderMsisdn, senderNrc, receiverMsisdn, receiverNrc, amount, secretCode, message);
    }

    @Override
    public Observable<TransactionResponse> cashIn(CharSequence customerMsisdn, double amount) {
        return session.getSecurityCounter()
                .flatMap(CashInCall.create(this, customerMsisdn, amount))
                .compose(sessionTransformer());
    }

    final Observable cashInAuthed (CharSequence customerMsisdn, double amount, String securityCounter) {
        return this.api.cashIn(securityCounter, this.deviceInfo.getDeviceId(), this.session.getAccount().getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), customerMsisdn, amount);
    }

    @Override public Observable<TransactionResponse> cashOut(CharSequence customerMsisdn, double amount) {
        return session.getSecurityCounter()
                .flatMap(CashOutCall.create(this, customerMsisdn, amount))
                .compose(sessionTransformer());
    }

    final Observable cashOutAuthed (CharSequence customerMsisdn, double amount, String securityCounter) {
        return this.api.cashOut(securityCounter, this.deviceInfo.getDeviceId(), this.session.getAccount().getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), customerMsisdn, amount);
    }

    @Override
    public Observable<TransactionResponse> bankIn(double amount) {
        return session.getSecurityCounter()
                .flatMap(BankInCall.create(this, amount))
                .compose(sessionTransformer());
    }

    Observable bankInAuthed(double amount, String securityCounter) {
        // Only the amount and the common fields are sent to bankIn and bankOut.
        return this.api.bankIn(securityCounter, this.deviceInfo.getDeviceId(), this.session.getAccount().getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), amount);
    }

    @Override public Observable<TransactionResponse> bankOut(double amount) {
        return session.getSecurityCounter()
                .flatMap(BankOutCall.create(this, amount))
                .compose(sessionTransformer());
    }

    Observable bankOutAuthed(double amount, String securityCounter) {
        return this.api.bankOut(securityCounter, this.deviceInfo.getDeviceId(), this.session.getAccount().getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), amount);
    }

    @Override
    public Observable<BankBalanceResponse> getBankBalance() {
        // No access token is fetched first here. The balance request in subscribeBankBalance is sent
        // without one.
        return Observable.create(BankBalanceOnSubscribe.create(this))
                .compose(sessionTransformer());
    }

    // Waits for the balance response, hands each item to the subscriber, then completes it.
    void subscribeBankBalance(Subscriber subscriber) {
        // getAccount() must not return null here, since getAccessToken() is called on it.
        final Account account = session.getAccount();

        // getBankBalance takes no security token, only the device id, the account's access token and the three fixed
        // values.
        api.getBankBalance(deviceInfo.getDeviceId(), account.getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305))
                .toBlocking()
                .forEach(BankBalanceResultHandler.create(subscriber));
        subscriber.onCompleted();
    }

    @Override
    public Observable<TransactionResponse> payMerchant(CharSequence phoneNumber, double amount) {
        return session.getSecurityCounter()
                .flatMap(PayMerchantCall.create(this, phoneNumber, amount))
                .compose(sessionTransformer());
    }

    Observable payMerchantAuthed(CharSequence phoneNumber, double amount, String securityCounter) {
        // payMerchant takes the phone number and amount before the token, unlike most endpoints
        // here. Keep this order when editing.
        return this.api.payMerchant(phoneNumber, amount, securityCounter, this.deviceInfo.getDeviceId(), this.session.getAccount().getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305));
    }

    @Override
    public Observable<TransactionResponse> receiveCustomerMoney(CharSequence transactionId, CharSequence secretCode) {
        return session.getSecurityCounter()
                .flatMap(ReceiveCustomerMoneyCall.create(this, transactionId, secretCode))
                .compose(sessionTransformer());
    }

    Observable receiveCustomerMoneyAuthed (CharSequence transactionId, CharSequence secretCode, String securityCounter) {
        // receiveCustomerMoney also takes its two values first, then the token and the common
        // fields.
        return this.api.receiveCustomerMoney(transactionId, secretCode, securityCounter, this.deviceInfo.getDeviceId(), this.session.getAccount().getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305));
    }

    @Override
    public Observable<WalletBalanceResponse> getWalletBalance() {
        // This mirrors getBankBalance for the wallet balance, using WalletBalanceOnSubscribe and
        // WalletBalanceResultHandler.
        return Observable.create(WalletBalanceOnSubscribe.create(this))
                .compose(sessionTransformer());
    }

    // Waits for the wallet balance response, hands each item to the subscriber, then completes it.
    void subscribeWalletBalance(Subscriber subscriber) {
        // As in subscribeBankBalance, the account must be non-null and no security token is sent.
        final Account account = session.getAccount();

        api.getWalletBalance(deviceInfo.getDeviceId(), account.getAccessToken(), "mm.com.example.mfs", "1.12.5", String.valueOf(305))
                .toBlocking()
                .forEach(WalletBalanceResultHandler.create(subscriber));
        subscriber.onCompleted();
    }
}
