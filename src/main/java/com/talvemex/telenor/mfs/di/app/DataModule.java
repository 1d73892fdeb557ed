/*
 * Supplies the lookup layer: a remote data source built from Retrofit, device info and the account
 * repository, and a LookupApi that wraps any such source.
 */
package com.talvemex.telenor.mfs.di.app;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.lookup.LookupApi;
import com.talvemex.telenor.mfs.lookup.LookupService;
import com.talvemex.telenor.mfs.data.network.lookup.LookupDataSource;
import com.talvemex.telenor.mfs.data.network.remote.RemoteSourceImpl;

import retrofit.Retrofit;

@SuppressWarnings("unused")
public class DataModule {


    /**
     * Returns a new RemoteSourceImpl on every call.
     */
    LookupDataSource provideLookupDataSource(Retrofit retrofit, DeviceInfo deviceInfo, AccountRepository accountRepository) {
        return new RemoteSourceImpl(retrofit, deviceInfo, accountRepository);
    }

    LookupApi provideLookupApi(LookupDataSource source) {
        // Returns a new LookupService on every call, wrapping whatever source it is given.
        return new LookupService(source);
    }

}
