/*
 * Collects modules for a PhoneTopUpComponentImpl before it is constructed. Nine modules fall back
 * to their no-argument constructors when not supplied. The error handler and analytics module have
 * setters and no defaults, so build fails unless both were set. PhoneTopUpComponentImpl.initialize
 * reads these package-private fields directly instead of going through getters.
 */
package com.talvemex.telenor.mfs.phonetopup.di;

import com.talvemex.telenor.mfs.di.AppModule;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.di.api.ApiModule;
import com.talvemex.telenor.mfs.di.cache.CacheModule;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.network.https.NetworkModule;
import com.talvemex.telenor.mfs.injection.app.RepositoryModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.session.SessionModule;
import dagger.internal.Preconditions;

public final class PhoneTopUpComponentBuilder {
  NetworkModule networkModule;

  CacheModule cacheModule;

  ApiModule apiModule;

  RetrofitModule retrofitModule;

  AppModule appModule;

  SessionModule sessionModule;

  PhoneTopUpModule phoneTopUpModule;

  RepositoryModule repositoryModule;

  com.talvemex.telenor.mfs.injection.app.NotificationModule notificationModule;

  ErrorHandler errorHandler;

  AnalyticsModule analyticsModule;

  /** Use {@link PhoneTopUpComponentImpl#builder()}. */
  PhoneTopUpComponentBuilder() {
  }

  /**
   * Defaults are filled in field order before the two required checks. A missing error handler is
   * reported first, so when neither was set the message names only ErrorHandler.
   */
  public PhoneTopUpComponent build() {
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
    if (phoneTopUpModule == null) {
      this.phoneTopUpModule = new PhoneTopUpModule();
    }
    if (repositoryModule == null) {
      this.repositoryModule = new RepositoryModule();
    }
    if (notificationModule == null) {
      this.notificationModule = new com.talvemex.telenor.mfs.injection.app.NotificationModule();
    }
    if (errorHandler == null) {
      throw new IllegalStateException(ErrorHandler.class.getCanonicalName() + " must be set");
    }
    if (analyticsModule == null) {
      throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
    }
    return new PhoneTopUpComponentImpl(this);
  }

  /**
   * Rejects null at once through Preconditions.checkNotNull, so build's later null check can only
   * fail if this setter was never called. It returns this so calls can be chained.
   */
  public PhoneTopUpComponentBuilder setErrorHandler(ErrorHandler errorHandler) {
    this.errorHandler = Preconditions.checkNotNull(errorHandler);
    return this;
  }

  /**
   * Applies the same immediate null rejection and chaining as setErrorHandler.
   */
  public PhoneTopUpComponentBuilder setAnalyticsModule(AnalyticsModule analyticsModule) {
    this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
    return this;
  }
}
