package com.talvemex.telenor.mfs.di;

import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.di.app.converter.ConverterModule;
import com.talvemex.telenor.mfs.di.app.crypto.CryptoModule;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.di.app.network.SslModule;
import com.talvemex.telenor.mfs.di.app.notification.NetworkModule;
import com.talvemex.telenor.mfs.di.app.notification.NotifierModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.di.app.store.LocalStoreModule;

/**
 * Obtained through DaggerAppComponent.builder(), since the constructor is package-private. Field
 * names differ from module types: appModule holds the ErrorHandler and dataModule holds the
 * AppModule.
 */
public final class AppComponentBuilder {
    SslModule sslModule;
    LocalStoreModule cacheModule;
    ConverterModule gsonModule;
    RetrofitModule retrofitModule;
    AppModule dataModule;
    CryptoModule converterModule;
    NetworkModule preferencesModule;
    NotifierModule networkModule;
    ErrorHandler appModule;
    AnalyticsModule analyticsModule;

    AppComponentBuilder() {
    }

    public AppComponent build() {
        // Unset optional modules get default instances; build writes them into this builder, so a
        // second build reuses them.
        if (sslModule == null) {
            this.sslModule = new SslModule();
        }
        if (cacheModule == null) {
            this.cacheModule = new LocalStoreModule();
        }
        if (gsonModule == null) {
            this.gsonModule = new ConverterModule();
        }
        if (retrofitModule == null) {
            this.retrofitModule = new RetrofitModule();
        }
        if (dataModule == null) {
            this.dataModule = new AppModule();
        }
        if (converterModule == null) {
            this.converterModule = new CryptoModule();
        }
        if (preferencesModule == null) {
            this.preferencesModule = new NetworkModule();
        }
        if (networkModule == null) {
            this.networkModule = new NotifierModule();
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
        this.appModule = a.a.c_2.a(appModule);
        return this;
    }

    public AppComponentBuilder setAnalyticsModule(AnalyticsModule analyticsModule) {
        this.analyticsModule = a.a.c_2.a(analyticsModule);
        return this;
    }
}
