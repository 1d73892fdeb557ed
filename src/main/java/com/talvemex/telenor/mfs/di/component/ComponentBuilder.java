/*
 * Gathers the module objects that DaggerPaymentComponent needs and hands itself to that
 * component's constructor. Callers must call setErrorHandler and setAnalyticsModule before build.
 * build then fills each of the other nine null module fields with a default instance, and fails if
 * either required one is still missing.
 */
package com.talvemex.telenor.mfs.di.component;

import static dagger.internal.Preconditions.checkNotNull;

import com.talvemex.telenor.mfs.di.AppModule;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.di.api.ApiModule;
import com.talvemex.telenor.mfs.di.cache.CacheModule;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.network.https.NetworkModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.injection.app.RepositoryModule;
import com.talvemex.telenor.mfs.session.SessionModule;

/**
 * Collects module instances for DaggerPaymentComponent. The fields are package-private so DaggerPaymentComponent reads
 * them directly.
 */
public final class ComponentBuilder {
    ApiModule apiModule;
    CacheModule cacheModule;
    AppModule appModule;

    RetrofitModule retrofitModule;
    SessionModule sessionModule;
    NetworkModule networkModule;

    ServiceModule serviceModule;

    /**
     * Written with its full package name, unlike the imported modules.
     */
    com.talvemex.telenor.mfs.injection.app.NotificationModule notificationModule;
    RepositoryModule repositoryModule;
    /**
     * Not a module, but gathered the same way and required like analyticsModule.
     */
    ErrorHandler errorHandler;
    AnalyticsModule analyticsModule;

    /**
     * Package-private. Obtain an instance through DaggerPaymentComponent.builder().
     */
    ComponentBuilder() {
    }

    /**
     * Defaults are filled before the required fields are checked, so a failed build still leaves
     * them set. A second build call finds the fields already set and keeps the same module
     * instances.
     */
    public PaymentComponent build() {
        if (apiModule == null) {
            apiModule = new ApiModule();
        }
        if (cacheModule == null) {
            cacheModule = new CacheModule();
        }
        if (appModule == null) {
            appModule = new AppModule();
        }
        if (retrofitModule == null) {
            retrofitModule = new RetrofitModule();
        }
        if (sessionModule == null) {
            sessionModule = new SessionModule();
        }
        if (networkModule == null) {
            networkModule = new NetworkModule();
        }
        if (serviceModule == null) {
            serviceModule = new ServiceModule();
        }
        if (notificationModule == null) {
            notificationModule = new com.talvemex.telenor.mfs.injection.app.NotificationModule();
        }
        if (repositoryModule == null) {
            repositoryModule = new RepositoryModule();
        }

        // These two have no default; leaving either unset throws an IllegalStateException that
        // names the missing class.
        if (errorHandler == null) {
            throw new IllegalStateException(ErrorHandler.class.getCanonicalName() + " must be set");
        }

        if (analyticsModule == null) {
            throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
        }

        // The component gets the builder itself and reads the module fields from it.
        return new DaggerPaymentComponent(this);
    }

    public ComponentBuilder setAnalyticsModule(AnalyticsModule analyticsModule) {
        // checkNotNull rejects null here, so a null argument fails at the setter with a
        // NullPointerException rather than later in build.
        this.analyticsModule = checkNotNull(analyticsModule);
        return this;
    }

    public ComponentBuilder setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = checkNotNull(errorHandler);
        return this;
    }
}
