/*
 * Collects the modules that AppComponent reads while wiring itself; build replaces each module
 * still null with a default-constructed one and hands the builder to the AppComponent constructor.
 */
package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.di.AppModule;
import com.talvemex.telenor.mfs.di.client.BusHolder;
import com.talvemex.telenor.mfs.di.cache.CacheModule;
import com.talvemex.telenor.mfs.network.https.NetworkModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.session.SessionModule;

/**
 * The fields are package-private and have no setters, so only code in this package can supply a
 * module. Any module left null is defaulted in build.
 */
public final class AppComponentBuilder {
    NotificationModule notificationModule;

    NetworkModule networkModule;

    CacheModule cacheModule;

    com.talvemex.telenor.mfs.di.api.ApiModule apiModule;

    RetrofitModule retrofitModule;

    AppModule appModule;

    SessionModule sessionModule;

    RepositoryModule repositoryModule;

    BusHolder busHolder;

    AppComponentBuilder() {
    }

    /**
     * Each module is checked separately, so a module set beforehand is kept and only missing ones
     * are created. Calling build twice gives both components the same module objects.
     */
    public AppComponentHolder build() {
        if (notificationModule == null) {
            this.notificationModule = new NotificationModule();
        }
        if (networkModule == null) {
            this.networkModule = new NetworkModule();
        }
        if (cacheModule == null) {
            this.cacheModule = new CacheModule();
        }
        if (apiModule == null) {
            this.apiModule = new com.talvemex.telenor.mfs.di.api.ApiModule();
        }
        if (retrofitModule == null) {
            this.retrofitModule = new RetrofitModule();
        }
        if (appModule == null) {
            this.appModule = new AppModule();
        }
        if (sessionModule == null) {
            this.sessionModule = new SessionModule();
        }
        if (repositoryModule == null) {
            this.repositoryModule = new RepositoryModule();
        }
        if (busHolder == null) {
            this.busHolder = new BusHolder();
        }
        return new AppComponent(this);
    }

}
