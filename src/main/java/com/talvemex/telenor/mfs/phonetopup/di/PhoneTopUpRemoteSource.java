/*
 * Sends airtime top-up requests through a Retrofit AirtimeService. requestTopUp fetches the
 * counter, flatMaps it through a TopUpRequestFunc into sendTopUpRequest, then applies the session
 * transformer inherited from NetworkService. The account repository is therefore consulted twice
 * per request, once for the counter and once for the access token.
 */
package com.talvemex.telenor.mfs.phonetopup.di;

import com.talvemex.telenor.mfs.api.AirtimeResponse;
import com.talvemex.telenor.mfs.api.AirtimeService;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.data.network.NetworkService;
import com.talvemex.telenor.mfs.data.network.source.TopUpRemoteSource;

import retrofit.Retrofit;
import rx.Observable;

/**
 * Sends airtime top-up requests whose security counter comes from the account repository.
 */
public class PhoneTopUpRemoteSource extends NetworkService
        implements TopUpRemoteSource {
    private final AccountRepository accountRepository;
    private final AirtimeService api;

    public PhoneTopUpRemoteSource(final Retrofit retrofit, final DeviceInfo deviceInfo,
                                  final AccountRepository accountRepository) {
        super(retrofit, deviceInfo);
        this.accountRepository = accountRepository;
        // The AirtimeService proxy is created once per instance, so each new
        // PhoneTopUpRemoteSource builds its own.
        this.api = retrofit.create(AirtimeService.class);
    }

    @Override
    public Observable<AirtimeResponse> requestTopUp(final CharSequence msisdn, final double amount) {
        // Nothing is sent until the returned Observable is subscribed. If getSecurityCounter emits
        // an error, flatMap never calls TopUpRequestFunc and the error flows on into
        // sessionTransformer.
        return accountRepository.getSecurityCounter()
                .flatMap(TopUpRequestFunc.create(this, msisdn, amount))
                .compose(sessionTransformer());
    }

    /**
     * The security counter is the value handed to TopUpRequestFunc.call. The account's access
     * token is read separately here, at send time.
     */
    final Observable sendTopUpRequest
            (final CharSequence msisdn, final double amount, final String securityCounter) {
        // deviceInfo is the field inherited from NetworkService. The last three arguments are
        // fixed literals, and the final one becomes the string "305" through String.valueOf.
        return api.buyAirtimeMfsPartner
                (msisdn, amount, securityCounter, deviceInfo.getDeviceId(),
                        accountRepository.getAccount().getAccessToken(),
                        "com.example.wallet", "1.12.5",
                        String.valueOf(305));
    }
}
