/*
 * Collects the modules for DaggerAppComponent. Callers must supply an ErrorHandler and an
 * AnalyticsModule through the setters. build() fills every other null module with a new default
 * instance, then hands itself to the component constructor, which reads these package-private
 * fields.
 */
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
 * Obtained through DaggerAppComponent.builder(), since the constructor is package-private.
 */
public final class AppComponentBuilder {
    /**
     * Fields are package-private so that DaggerAppComponent.initialize can read them directly;
     * assigning them from elsewhere in the package skips the setters' null check.
     */
    NetworkModule networkModule;
    CacheModule cacheModule;
    ApiModule apiModule;
    RetrofitModule retrofitModule;
    AppModule appModule;
    SessionModule sessionModule;
    com.talvemex.telenor.mfs.injection.app.NotificationModule notificationModule;
    RepositoryModule repositoryModule;
    ErrorHandler errorHandler;
    AnalyticsModule analyticsModule;

    AppComponentBuilder() {
    }

    /**
     * Defaults only the modules that are still null, so a module set before build() is kept;
     * calling build() again reuses the same module objects in a new component.
     */
    public AppComponent build() {
        if (networkModule == null) {
            this.networkModule = new NetworkModule();
        }
        if (cacheModule == null) {
            this.cacheModule = new CacheModule();
        }
        if (apiModule == null) {
            this.apiModule = new ApiModule();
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
        if (notificationModule == null) {
            this.notificationModule = new com.talvemex.telenor.mfs.injection.app.NotificationModule();
        }
        if (repositoryModule == null) {
            this.repositoryModule = new RepositoryModule();
        }
        // No default is built for these two; AppComponent.create constructs them with arguments.
        // The checks run after the defaults, so a failing build() still leaves the eight other
        // modules filled.
        if (errorHandler == null) {
            throw new IllegalStateException(ErrorHandler.class.getCanonicalName() + " must be set");
        }
        if (analyticsModule == null) {
            throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
        }
        return new DaggerAppComponent(this);
    }

    public AppComponentBuilder setErrorHandler(ErrorHandler errorHandler) {
        // checkNotNull throws NullPointerException at set time, so a null never reaches build().
        this.errorHandler = Preconditions.checkNotNull(errorHandler);
        return this;
    }

    public AppComponentBuilder setAnalyticsModule(AnalyticsModule analyticsModule) {
        this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
        return this;
    }
}
