package com.talvemex.telenor.mfs.injection.app;

import com.talvemex.telenor.mfs.di.AppModule;
import com.talvemex.telenor.mfs.di.client.ClientHolder;
import com.talvemex.telenor.mfs.di.cache.CacheModule;
import com.talvemex.telenor.mfs.network.https.NetworkModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.session.SessionModule;

/**
 * Any module left null gets a default instance in build(). The fields are package-private, so only
 * this package can preset them.
 */
public final class AppComponentBuilder {
    NotificationModule apiModule;

    NetworkModule networkModule;

    CacheModule clientModule;

    com.talvemex.telenor.mfs.di.api.ApiModule dataModule;

    RetrofitModule converterModule;

    AppModule cacheModule;

    SessionModule storageModule;

    RepositoryModule repositoryModule;

    ClientHolder schedulerModule;

    AppComponentBuilder() {
    }

    /**
     * Defaults filled in by one call stay in the builder, so a later build creates a new component
     * that reuses the same module instances.
     */
    public AppComponentHolder build() {
        if (apiModule == null) {
            this.apiModule = new NotificationModule();
        }
        if (networkModule == null) {
            this.networkModule = new NetworkModule();
        }
        if (clientModule == null) {
            this.clientModule = new CacheModule();
        }
        if (dataModule == null) {
            this.dataModule = new com.talvemex.telenor.mfs.di.api.ApiModule();
        }
        if (converterModule == null) {
            this.converterModule = new RetrofitModule();
        }
        if (cacheModule == null) {
            this.cacheModule = new AppModule();
        }
        if (storageModule == null) {
            this.storageModule = new SessionModule();
        }
        if (repositoryModule == null) {
            this.repositoryModule = new RepositoryModule();
        }
        if (schedulerModule == null) {
            this.schedulerModule = new ClientHolder();
        }
        return new AppComponent(this);
    }

}
