package com.talvemex.telenor.mfs.di.component;

import com.talvemex.telenor.mfs.data.account.AccountRepository;

import com.talvemex.telenor.mfs.data.device.DeviceInfo;

import com.talvemex.telenor.mfs.data.network.NetworkService;

import com.talvemex.telenor.mfs.data.network.contract.ApiContract;

import com.talvemex.telenor.mfs.model.Account;

import com.talvemex.telenor.mfs.api.BankBalanceResponse;

import com.talvemex.telenor.mfs.api.PaymentService;

import com.talvemex.telenor.mfs.api.TransactionResponse;

import com.talvemex.telenor.mfs.api.WalletBalanceResponse;

import f.ab;

import retrofit.Retrofit;

/**
 * Each public request has a package-private *Authed partner. The small classes in this package
 * carry the caller's arguments to that partner and add the access token as the last argument.
 */
public class MfsApiClient extends NetworkService implements ApiContract {
    private final AccountRepository session;
    private final PaymentService api;

    public MfsApiClient(Retrofit retrofit, DeviceInfo deviceInfo, AccountRepository repository) {
        super(retrofit, deviceInfo);

        // The repository supplies both the access token and the account id for every request sent
        // by this client.
        this.session = repository;
        // The PaymentService implementation is built once per client, and every request below goes
        // through it.
        this.api = retrofit.create(PaymentService.class);
    }

    @Override
    public f.c_2<TransactionResponse> requestStatement(CharSequence toAccount, CharSequence pinNumber, CharSequence pinCode, double amount, CharSequence description) {
        // The access token comes from the repository, not from the caller. The token-based
        // requests below all follow this pattern.
        return session.getAccessToken()
                .c(StatementCall.create(this, toAccount, pinNumber, pinCode, amount, description))
                .a(sessionTransformer());
    }

    final f.c_2 requestStatementAuthed (CharSequence toAccount, CharSequence content1, CharSequence pinCode, double content2, CharSequence description, String accessToken) {
        // The account id is read from the repository on every call, not captured at construction.
        // The same three literal values follow it in every request in this class, so change them
        // together.
        return this.api.sendMoneyMa(accessToken, this.store.getDeviceId(), this.session.getAccount().getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), toAccount, content1, pinCode, content2, description);
    }

    @Override
    public f.c_2<TransactionResponse> requestTransfer(CharSequence phoneNumber, CharSequence pinNumber, CharSequence pinCode, CharSequence beneficiary, double amount, CharSequence beneficiaryType, CharSequence password) {
        return session.getAccessToken()
                .c(TransferCall.create(this, phoneNumber, pinNumber, pinCode, beneficiary, amount, beneficiaryType, password))
                .a(sessionTransformer());
    }

    final f.c_2 requestTransferAuthed (CharSequence phoneNumber, CharSequence content1, CharSequence pinCode, CharSequence content, double content2, CharSequence content3, CharSequence password, String accessToken) {
        // Arguments must stay in sendMoneyOtc's order. Most are CharSequence, so a swapped pair
        // still compiles.
        return this.api.sendMoneyOtc(accessToken, this.store.getDeviceId(), this.session.getAccount().getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), phoneNumber, content1, pinCode, content, content2, content3, password);
    }

    @Override
    public f.c_2<TransactionResponse> requestBalance(CharSequence pINNumber, double amount) {
        return session.getAccessToken()
                .c(BalanceCall.create(this, pINNumber, amount))
                .a(sessionTransformer());
    }

    final f.c_2 requestBalanceAuthed (CharSequence pINNumber, double amount, String accessToken) {
        // This goes to cashIn, and requestHistoryAuthed below goes to cashOut. Go by the endpoint
        // when changing either.
        return this.api.cashIn(accessToken, this.store.getDeviceId(), this.session.getAccount().getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), pINNumber, amount);
    }

    @Override public f.c_2<TransactionResponse> requestHistory(CharSequence PINNumber, double amount) {
        return session.getAccessToken()
                .c(HistoryCall.create(this, PINNumber, amount))
                .a(sessionTransformer());
    }

    final f.c_2 requestHistoryAuthed (CharSequence PINNumber, double amount, String accessToken) {
        return this.api.cashOut(accessToken, this.store.getDeviceId(), this.session.getAccount().getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), PINNumber, amount);
    }

    @Override
    public f.c_2<TransactionResponse> queryCredit(double amount) {
        return session.getAccessToken()
                .c(CreditQueryCall.create(this, amount))
                .a(sessionTransformer());
    }

    f.c_2 queryCreditAuthed(double amount, String accessToken) {
        // Only the amount and the common fields are sent to bankIn and bankOut.
        return this.api.bankIn(accessToken, this.store.getDeviceId(), this.session.getAccount().getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), amount);
    }

    @Override public f.c_2<TransactionResponse> queryDebit(double amount) {
        return session.getAccessToken()
                .c(DebitQueryCall.create(this, amount))
                .a(sessionTransformer());
    }

    f.c_2 queryDebitAuthed(double amount, String accessToken) {
        return this.api.bankOut(accessToken, this.store.getDeviceId(), this.session.getAccount().getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305), amount);
    }

    @Override
    public f.c_2<BankBalanceResponse> fetchAccountInfo() {
        // No access token is fetched first here. The balance request in subscribeProfile is sent
        // without one.
        return f.c_2.a(ProfileSubscribeAction.create(this))
                .a(sessionTransformer());
    }

    // Waits for the balance response, hands each item to the subscriber, then completes it.
    void subscribeProfile(ab subscriber) {
        // getAccount() must not return null here, since getId() is called on it.
        final Account account = session.getAccount();

        // getBankBalance takes no access token, only the device id, account id and the three fixed
        // values.
        api.getBankBalance(store.getDeviceId(), account.getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305))
                .h()
                .a(ProfileResultHandler.create(subscriber));
        subscriber.a();
    }

    @Override
    public f.c_2<TransactionResponse> requestRecharge(CharSequence phoneNumber, double amount) {
        return session.getAccessToken()
                .c(RechargeCall.create(this, phoneNumber, amount))
                .a(sessionTransformer());
    }

    f.c_2 requestRechargeAuthed(CharSequence phoneNumber, double amount, String accessToken) {
        // payMerchant takes the phone number and amount before the token, unlike most endpoints
        // here. Keep this order when editing.
        return this.api.payMerchant(phoneNumber, amount, accessToken, this.store.getDeviceId(), this.session.getAccount().getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305));
    }

    @Override
    public f.c_2<TransactionResponse> requestPayment(CharSequence toAccount, CharSequence pinNumber) {
        return session.getAccessToken()
                .c(PaymentCall.create(this, toAccount, pinNumber))
                .a(sessionTransformer());
    }

    f.c_2 requestPaymentAuthed (CharSequence toAccount, CharSequence pinNumber, String accessToken) {
        // receiveCustomerMoney also takes its two values first, then the token and the common
        // fields.
        return this.api.receiveCustomerMoney(toAccount, pinNumber, accessToken, this.store.getDeviceId(), this.session.getAccount().getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305));
    }

    @Override
    public f.c_2<WalletBalanceResponse> fetchAccount() {
        // This mirrors fetchAccountInfo for the wallet balance, using AccountSubscribeAction and
        // AccountResultHandler.
        return f.c_2.a(AccountSubscribeAction.create(this))
                .a(sessionTransformer());
    }

    // Waits for the wallet balance response, hands each item to the subscriber, then completes it.
    void subscribeAccount(ab subscriber) {
        // As in subscribeProfile, the account must be non-null and no access token is sent.
        final Account account = session.getAccount();

        api.getWalletBalance(store.getDeviceId(), account.getId(), "mm.com.example.mfs", "1.12.5", String.valueOf(305))
                .h()
                .a(AccountResultHandler.create(subscriber));
        subscriber.a();
    }
}
