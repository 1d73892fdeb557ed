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
  NetworkModule networkModule;

  CacheModule cacheModule;

  ApiModule apiModule;

  RetrofitModule retrofitModule;

  AppModule appModule;

  SessionModule sessionModule;

  DataModule dataModule;

  com.talvemex.telenor.mfs.injection.app.NotificationModule notificationModule;

  RepositoryModule repositoryModule;

  ErrorHandler errorHandler;

  AnalyticsModule analyticsModule;

  /**
   * Package-private. Code outside the package obtains builders from DaggerAppComponent.builder().
   */
  AppComponentBuilder() {}

  /**
   * Modules with a no-argument constructor get a default when unset. ErrorHandler and
   * AnalyticsModule get none here, so the caller must supply them through the setters.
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
    if (dataModule == null) {
      this.dataModule = new DataModule();
    }
    if (notificationModule == null) {
      this.notificationModule = new com.talvemex.telenor.mfs.injection.app.NotificationModule();
    }
    if (repositoryModule == null) {
      this.repositoryModule = new RepositoryModule();
    }
    // These checks come after the defaults. A missing required module makes build() throw, and no
    // component is created.
    if (errorHandler == null) {
      throw new IllegalStateException(ErrorHandler.class.getCanonicalName() + " must be set");
    }
    if (analyticsModule == null) {
      throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
    }
    return new DaggerAppComponent(this);
  }

  /**
   * Sets the module instance to be used by this component. This method should be used when the module
   * has some parameters which needs to be injected during the object graph creation. In case the module has a
   * default constructor, you don't need to call this method for that module.
   *
   * @param errorHandler module instance
   */
  public AppComponentBuilder setErrorHandler(ErrorHandler errorHandler) {  
    // A later call replaces the module set by an earlier one. The value is passed through
    // Preconditions.checkNotNull before it is stored.
    this.errorHandler = Preconditions.checkNotNull(errorHandler);
    return this;
  }

  /**
   * Sets the module instance to be used by this component. This method should be used when the module
   * has some parameters which needs to be injected during the object graph creation. In case the module has a
   * default constructor, you don't need to call this method for that module.
   *
   * @param analyticsModule module instance
   */
  public AppComponentBuilder setAnalyticsModule(AnalyticsModule analyticsModule) {  
    // A later call replaces the module set by an earlier one.
    this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
    return this;
  }
}
