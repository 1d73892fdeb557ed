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
 * Collects module instances for AppComponent. The fields are package-private so AppComponent reads
 * them directly. Field names do not follow their module types, so check the type before wiring.
 */
public final class ComponentBuilder {
    ApiModule cacheModule;
    CacheModule networkModule;
    AppModule authModule;

    RetrofitModule sessionModule;
    SessionModule loggingModule;
    NetworkModule appModule;

    ServiceModule serviceModule;

    com.talvemex.telenor.mfs.injection.app.NotificationModule viewModule;
    RepositoryModule fragmentModule;
    ErrorHandler contextModule;
    AnalyticsModule applicationModule;

    /**
     * Package-private. Obtain an instance through AppComponent.builder().
     */
    ComponentBuilder() {
    }

    /**
     * Modules with no-argument constructors are created here if unset. Reusing the builder makes
     * later build() calls share the same module instances.
     */
    public AppComponent2 build() {
        if (cacheModule == null) {
            cacheModule = new ApiModule();
        }
        if (networkModule == null) {
            networkModule = new CacheModule();
        }
        if (authModule == null) {
            authModule = new AppModule();
        }
        if (sessionModule == null) {
            sessionModule = new RetrofitModule();
        }
        if (loggingModule == null) {
            loggingModule = new SessionModule();
        }
        if (appModule == null) {
            appModule = new NetworkModule();
        }
        if (serviceModule == null) {
            serviceModule = new ServiceModule();
        }
        if (viewModule == null) {
            viewModule = new com.talvemex.telenor.mfs.injection.app.NotificationModule();
        }
        if (fragmentModule == null) {
            fragmentModule = new RepositoryModule();
        }

        // ErrorHandler and AnalyticsModule are built from a context or application, so they have
        // no default. build() throws IllegalStateException if either is unset.
        if (contextModule == null) {
            throw new IllegalStateException(ErrorHandler.class.getCanonicalName() + " must be set");
        }

        if (applicationModule == null) {
            throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
        }

        return new AppComponent(this);
    }

    /**
     * The setters reject null at once, so the checks in build() only catch a setter that was never
     * called.
     */
    public ComponentBuilder setApplicationModule(AnalyticsModule applicationModule) {
        this.applicationModule = checkNotNull(applicationModule);
        return this;
    }

    public ComponentBuilder setContextModule(ErrorHandler contextModule) {
        this.contextModule = checkNotNull(contextModule);
        return this;
    }
}
