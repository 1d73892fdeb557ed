/*
 * Holds the modules that DaggerTransactionComponent reads in initialize. Callers set the
 * ErrorHandler and AnalyticsModule through the two public setters, then call build. Build fills
 * every other null module with a new default instance and passes itself to the component
 * constructor.
 */
package com.talvemex.telenor.mfs.di.transaction;

import com.talvemex.telenor.mfs.di.AppModule;
import com.talvemex.telenor.mfs.di.api.ApiModule;
import com.talvemex.telenor.mfs.di.cache.CacheModule;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.network.https.NetworkModule;
import com.talvemex.telenor.mfs.injection.app.RepositoryModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.session.SessionModule;

import dagger.internal.Preconditions;

public final class TransactionComponentBuilder {
     /**
      * Package-private so DaggerTransactionComponent can read the fields directly; they stay null
      * until a setter or build assigns them.
      */
     ApiModule apiModule;
     com.talvemex.telenor.mfs.injection.app.NotificationModule notificationModule;
     NetworkModule networkModule;
     CacheModule cacheModule;
     RetrofitModule retrofitModule;
     AppModule appModule;
     SessionModule sessionModule;
     RepositoryModule repositoryModule;
     ErrorHandler errorHandler;
     TransactionModule transactionModule;
     AnalyticsModule analyticsModule;

    /**
     * Package-private; reached through DaggerTransactionComponent.builder().
     */
    TransactionComponentBuilder() {
    }

    /**
     * Missing modules get default instances, except errorHandler and analyticsModule. Those have
     * no default and must be set through errorHandler() and analytics(), and either one missing throws
     * IllegalStateException.
     */
    public TransactionComponent build() {
        // Defaults are assigned in place, so the builder keeps them even if a later check throws;
        // calling build again after setting the missing module reuses them.
        if (apiModule == null) {
            this.apiModule = new ApiModule();
        }
        if (notificationModule == null) {
            this.notificationModule= new com.talvemex.telenor.mfs.injection.app.NotificationModule();
        }
        if (networkModule == null) {
            this.networkModule = new NetworkModule();
        }
        if (cacheModule == null) {
            this.cacheModule = new CacheModule();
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

        // errorHandler is checked before analyticsModule, so with both unset the exception names
        // ErrorHandler.
        if (errorHandler == null) {
            throw new IllegalStateException(ErrorHandler.class.getCanonicalName() + " must be set");
        }
      // The transaction module also gets a default, even though it sits between the two required
      // checks.
      if(transactionModule==null){
        transactionModule=new TransactionModule();
      }
        if (analyticsModule == null) {
            throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
        }
        // Each build creates a new component from the same fields, so two builds from one builder
        // share the module instances but not the providers.
        return new DaggerTransactionComponent(this);
    }


    /**
     * Null throws NullPointerException at once.
     */
    public TransactionComponentBuilder errorHandler(ErrorHandler errorHandler){
        this.errorHandler = Preconditions.checkNotNull(errorHandler);
        return this;
    }

    /**
     * Stores the module under analyticsModule; a null argument throws NullPointerException at
     * once, as errorHandler does.
     */
    public TransactionComponentBuilder analytics(AnalyticsModule analytics){
        this.analyticsModule = Preconditions.checkNotNull(analytics);
        return this;
    }
}
