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

/**
 * Only the error-handler and analytics modules have setters, and both are required. Every other
 * module gets a default instance in build().
 */
public final class PhoneTopUpComponentBuilder {
  NetworkModule clientModule;

  CacheModule sslModule;

  ApiModule configModule;

  RetrofitModule retrofitModule;

  AppModule cacheModule;

  SessionModule connectivityModule;

  PhoneTopUpModule topUpModule;

  RepositoryModule repositoryModule;

  com.talvemex.telenor.mfs.injection.app.NotificationModule sessionModule;

  ErrorHandler preferenceModule;

  AnalyticsModule applicationModule;

  /** Use {@link PhoneTopUpComponentImpl#builder()}. */
  PhoneTopUpComponentBuilder() {
  }

  /**
   * Missing optional modules are created and stored on this builder. A second build() call
   * therefore reuses those same module instances.
   */
  public PhoneTopUpComponent build() {
    if (clientModule == null) {
      this.clientModule = new NetworkModule();
    }
    if (sslModule == null) {
      this.sslModule = new CacheModule();
    }
    if (configModule == null) {
      this.configModule = new ApiModule();
    }
    if (retrofitModule == null) {
      this.retrofitModule = new RetrofitModule();
    }
    if (cacheModule == null) {
      this.cacheModule = new AppModule();
    }
    if (connectivityModule == null) {
      this.connectivityModule = new SessionModule();
    }
    if (topUpModule == null) {
      this.topUpModule = new PhoneTopUpModule();
    }
    if (repositoryModule == null) {
      this.repositoryModule = new RepositoryModule();
    }
    if (sessionModule == null) {
      this.sessionModule = new com.talvemex.telenor.mfs.injection.app.NotificationModule();
    }
    // Fails with IllegalStateException naming the class, rather than building a component that
    // would hand a null module to its factories.
    if (preferenceModule == null) {
      throw new IllegalStateException(ErrorHandler.class.getCanonicalName() + " must be set");
    }
    if (applicationModule == null) {
      throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
    }
    return new PhoneTopUpComponentImpl(this);
  }

  /**
   * Returns this so the calls can be chained.
   */
  public PhoneTopUpComponentBuilder setPreferenceModule(ErrorHandler preferenceModule) {
    this.preferenceModule = Preconditions.checkNotNull(preferenceModule);
    return this;
  }

  public PhoneTopUpComponentBuilder setApplicationModule(AnalyticsModule applicationModule) {
    this.applicationModule = Preconditions.checkNotNull(applicationModule);
    return this;
  }
}
