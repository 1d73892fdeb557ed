/*
 * Supplies the two top-up bindings the factories call: a remote source built from Retrofit, device
 * info and the account repository, and a PairSource that wraps a remote source in a PairMapper.
 * Neither method caches, so every call returns a new object.
 */
package com.talvemex.telenor.mfs.phonetopup.di;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.data.mapping.PairMapper;
import com.talvemex.telenor.mfs.data.mapping.PairSource;
import com.talvemex.telenor.mfs.data.network.source.TopUpRemoteSource;

import retrofit.Retrofit;

public class PhoneTopUpModule {
    PairSource provideTopUpRepository(final TopUpRemoteSource remoteSource) {
        return new PairMapper(remoteSource);
    }

    TopUpRemoteSource provideRemoteSource(final Retrofit retrofit, final DeviceInfo deviceInfo,
                                          final AccountRepository accountRepository) {
        return new PhoneTopUpRemoteSource(retrofit, deviceInfo, accountRepository);
    }
}
