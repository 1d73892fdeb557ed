package com.talvemex.telenor.mfs.di;

import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.di.api.ApiModule;
import com.talvemex.telenor.mfs.session.SessionModule;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.network.https.NetworkModule;
import com.talvemex.telenor.mfs.injection.app.RepositoryModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.di.cache.CacheModule;
import dagger.internal.Preconditions;

/**
 * Obtained through DaggerAppComponent.builder(), since the constructor is package-private. Field
 * names differ from module types: appModule holds the ErrorHandler and dataModule holds the
 * AppModule.
 */
public final class AppComponentBuilder {
    NetworkModule sslModule;
    CacheModule cacheModule;
    ApiModule gsonModule;
    RetrofitModule retrofitModule;
    AppModule dataModule;
    SessionModule converterModule;
    com.talvemex.telenor.mfs.injection.app.NotificationModule preferencesModule;
    RepositoryModule networkModule;
    ErrorHandler appModule;
    AnalyticsModule analyticsModule;

    AppComponentBuilder() {
    }

    public AppComponent build() {
        // Unset optional modules get default instances; build writes them into this builder, so a
        // second build reuses them.
        if (sslModule == null) {
            this.sslModule = new NetworkModule();
        }
        if (cacheModule == null) {
            this.cacheModule = new CacheModule();
        }
        if (gsonModule == null) {
            this.gsonModule = new ApiModule();
        }
        if (retrofitModule == null) {
            this.retrofitModule = new RetrofitModule();
        }
        if (dataModule == null) {
            this.dataModule = new AppModule();
        }
        if (converterModule == null) {
            this.converterModule = new SessionModule();
        }
        if (preferencesModule == null) {
            this.preferencesModule = new com.talvemex.telenor.mfs.injection.app.NotificationModule();
        }
        if (networkModule == null) {
            this.networkModule = new RepositoryModule();
        }
        // These two have no default; AppComponent.create sets both before calling build.
        if (appModule == null) {
            throw new IllegalStateException(ErrorHandler.class.getCanonicalName() + " must be set");
        }
        if (analyticsModule == null) {
            throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
        }
        return new DaggerAppComponent(this);
    }

    public AppComponentBuilder setAppModule(ErrorHandler appModule) {
        this.appModule = Preconditions.checkNotNull(appModule);
        return this;
    }

    public AppComponentBuilder setAnalyticsModule(AnalyticsModule analyticsModule) {
        this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
        return this;
    }
}
