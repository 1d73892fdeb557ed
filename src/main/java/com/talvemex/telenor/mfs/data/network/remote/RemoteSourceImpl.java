package com.talvemex.telenor.mfs.data.network.remote;

import com.talvemex.telenor.mfs.api.RegisterCustomerResponse;
import com.talvemex.telenor.mfs.api.RegisterCustomerService;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.network.NetworkService;
import com.talvemex.telenor.mfs.data.network.lookup.LookupDataSource;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.model.Account;

import retrofit.Retrofit;

import rx.Observable;
import rx.Subscriber;

/**
 * LookupDataSource over the RegisterCustomerService API. The request goes through
 * sessionTransformer, so it gets the connectivity check, token regeneration and the 498 retry.
 */
public class RemoteSourceImpl extends NetworkService implements LookupDataSource {

    private final RegisterCustomerService api;
    private final AccountRepository repository;

    public RemoteSourceImpl(Retrofit retrofit, DeviceInfo deviceInfo, AccountRepository repository) {
        super(retrofit, deviceInfo);
        this.repository = repository;
        api = retrofit.create(RegisterCustomerService.class);
    }

    @Override
    public Observable<RegisterCustomerResponse> registerCustomer(CharSequence phoneNumber) {
        return Observable.<RegisterCustomerResponse>create(subscriber -> doRegisterCustomer(phoneNumber, subscriber))
                .compose(this.sessionTransformer());
    }

    /**
     * As in RemoteService: the account is read on every subscription, so a request re-sent after a
     * token change uses the access token the repository holds at that moment.
     */
    private void doRegisterCustomer(CharSequence phoneNumber, Subscriber subscriber) {
        Account account = repository.getAccount();
        api.registerCustomer(phoneNumber, deviceInfo.getDeviceId(), account.getAccessToken(), "mm.com.telenor.mfs", "1.12.5", String.valueOf(305))
                .toBlocking()
                .forEach((response) -> subscriber.onNext(response));
        subscriber.onCompleted();
    }
}
