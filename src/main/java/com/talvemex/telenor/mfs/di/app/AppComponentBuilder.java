package com.talvemex.telenor.mfs.di.app;

import com.talvemex.telenor.mfs.di.AppModule;
import com.talvemex.telenor.mfs.di.api.ApiModule;
import com.talvemex.telenor.mfs.di.cache.CacheModule;
import com.talvemex.telenor.mfs.errors.ErrorHandler;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule;
import com.talvemex.telenor.mfs.network.https.NetworkModule;
import com.talvemex.telenor.mfs.network.RetrofitModule;
import com.talvemex.telenor.mfs.injection.app.RepositoryModule;
import com.talvemex.telenor.mfs.session.SessionModule;
import dagger.internal.Preconditions;

public final class AppComponentBuilder {
  /**
   * Package-private so that DaggerAppComponent.initialize reads these fields directly.
   */
  NetworkModule sslModule;

  CacheModule networkModule;

  ApiModule apiModule;

  RetrofitModule okHttpModule;

  AppModule retrofitModule;

  SessionModule analyticsModule;

  DataModule serviceModule;

  com.talvemex.telenor.mfs.injection.app.NotificationModule repositoryModule;

  RepositoryModule dataModule;

  ErrorHandler appContextModule;

  AnalyticsModule applicationModule;

  /**
   * Package-private. Code outside the package obtains builders from DaggerAppComponent.builder().
   */
  AppComponentBuilder() {}

  /**
   * Modules with a no-argument constructor get a default when unset. ErrorHandler and
   * AnalyticsModule get none here, so the caller must supply them through the setters.
   */
  public AppComponent build() {  
    if (sslModule == null) {
      this.sslModule = new NetworkModule();
    }
    if (networkModule == null) {
      this.networkModule = new CacheModule();
    }
    if (apiModule == null) {
      this.apiModule = new ApiModule();
    }
    if (okHttpModule == null) {
      this.okHttpModule = new RetrofitModule();
    }
    if (retrofitModule == null) {
      this.retrofitModule = new AppModule();
    }
    if (analyticsModule == null) {
      this.analyticsModule = new SessionModule();
    }
    if (serviceModule == null) {
      this.serviceModule = new DataModule();
    }
    if (repositoryModule == null) {
      this.repositoryModule = new com.talvemex.telenor.mfs.injection.app.NotificationModule();
    }
    if (dataModule == null) {
      this.dataModule = new RepositoryModule();
    }
    // These checks come after the defaults. A missing required module makes build() throw, and no
    // component is created.
    if (appContextModule == null) {
      throw new IllegalStateException(ErrorHandler.class.getCanonicalName() + " must be set");
    }
    if (applicationModule == null) {
      throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent(this);
  }

  /**
   * Sets the module instance to be used by this component. This method should be used when the module
   * has some parameters which needs to be injected during the object graph creation. In case the module has a
   * default constructor, you don't need to call this method for that module.
   *
   * @param appContextModule module instance
   */
  public AppComponentBuilder setAppContextModule(ErrorHandler appContextModule) {  
    // A later call replaces the module set by an earlier one. The value is passed through
    // Preconditions.checkNotNull before it is stored.
    this.appContextModule = Preconditions.checkNotNull(appContextModule);
    return this;
  }

  /**
   * Sets the module instance to be used by this component. This method should be used when the module
   * has some parameters which needs to be injected during the object graph creation. In case the module has a
   * default constructor, you don't need to call this method for that module.
   *
   * @param applicationModule module instance
   */
  public AppComponentBuilder setApplicationModule(AnalyticsModule applicationModule) {  
    // A later call replaces the module set by an earlier one.
    this.applicationModule = Preconditions.checkNotNull(applicationModule);
    return this;
  }
}
