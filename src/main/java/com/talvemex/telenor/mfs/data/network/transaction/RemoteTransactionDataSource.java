package com.talvemex.telenor.mfs.data.network.transaction;

import com.talvemex.telenor.mfs.api.TransactionListResponse;
import com.talvemex.telenor.mfs.api.TransactionService;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.network.NetworkService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.model.Account;

import retrofit.Retrofit;

import rx.Observable;
import rx.Subscriber;

/**
 * TransactionDataSource over the TransactionService API. The request goes through
 * sessionTransformer, so it gets the connectivity check, token regeneration and the 498 retry.
 */
public class RemoteTransactionDataSource extends NetworkService implements TransactionDataSource {

    private final TransactionService api;
    private final AccountRepository repository;

    public RemoteTransactionDataSource(Retrofit retrofit, DeviceInfo deviceInfo, AccountRepository repository) {
        super(retrofit, deviceInfo);
        this.repository = repository;
        api = retrofit.create(TransactionService.class);
    }

    @Override
    public Observable<TransactionListResponse> getTransactions() {
        return Observable.<TransactionListResponse>create(subscriber -> doGetTransactions(subscriber))
                .compose(this.sessionTransformer());
    }

    /**
     * As in RemoteService: the account is read on every subscription, so a request re-sent after a
     * token change uses the access token the repository holds at that moment.
     */
    private void doGetTransactions(Subscriber subscriber) {
        Account account = repository.getAccount();
        api.getTransactions(deviceInfo.getDeviceId(), account.getAccessToken(), "mm.com.telenor.mfs", "1.12.5", String.valueOf(305))
                .toBlocking()
                .forEach((response) -> subscriber.onNext(response));
        subscriber.onCompleted();
    }
}
