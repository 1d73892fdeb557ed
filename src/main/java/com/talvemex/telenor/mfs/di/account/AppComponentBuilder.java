package com.talvemex.telenor.mfs.di.account;

import com.talvemex.telenor.mfs.di.AppModule;
import com.talvemex.telenor.mfs.di.api.ApiModule;
import com.talvemex.telenor.mfs.di.cache.CacheModule;
import com.talvemex.telenor.mfs.network.https.NetworkModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.session.SessionModule;

/**
 * Field names do not follow the module types. clientModule holds the NetworkModule, sslModule the
 * CacheModule, repositoryModule the ApiModule and apiModule the AppModule.
 */
public final class AppComponentBuilder {
     NetworkModule clientModule;
     CacheModule sslModule;
     ApiModule repositoryModule;
     RetrofitModule retrofitModule;
     AppModule apiModule;
     SessionModule sessionModule;


    AppComponentBuilder() {
    }

    /**
     * Any module left null gets a new default instance, so build() never fails here.
     */
    public AppComponent build() {
        if (clientModule == null) {
            this.clientModule = new NetworkModule();
        }
        if (sslModule== null) {
            this.sslModule = new CacheModule();
        }
        if (repositoryModule == null) {
            this.repositoryModule = new ApiModule();
        }
        if (retrofitModule == null) {
            this.retrofitModule = new RetrofitModule();
        }
        if (apiModule == null) {
            this.apiModule = new AppModule();
        }
        if (sessionModule == null) {
            this.sessionModule = new SessionModule();
        }
        return new DaggerAppComponent(this);
    }

}
