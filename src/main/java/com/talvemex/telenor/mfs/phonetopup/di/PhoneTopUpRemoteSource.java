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
 * Sends airtime top-up requests whose key comes from the account repository's access-token source.
 */
public class PhoneTopUpRemoteSource extends NetworkService
        implements TopUpRemoteSource {
    private final AccountRepository topUpCache;
    private final AirtimeService api;

    public PhoneTopUpRemoteSource(final Retrofit retrofit, final DeviceInfo config,
                                  final AccountRepository topUpCache) {
        super(retrofit, config);
        this.topUpCache = topUpCache;
        this.api = retrofit.create(AirtimeService.class);
    }

    @Override
    public Observable<AirtimeResponse> requestTopUp(final CharSequence sequence, final double amount) {
        return topUpCache.getSecurityCounter()
                .flatMap(TopUpRequestFunc.create(this, sequence, amount))
                .compose(sessionTransformer());
    }

    /**
     * The key is the value handed to TopUpRequestFunc.call. The account's access token is read
     * separately here, at send time.
     */
    final Observable sendTopUpRequest
            (final CharSequence sequence, final double amount, final String key) {
        return api.buyAirtimeMfsPartner
                (sequence, amount, key, store.getDeviceId(),
                        topUpCache.getAccount().getAccessToken(),
                        "com.example.wallet", "1.12.5",
                        String.valueOf(305));
    }
}
