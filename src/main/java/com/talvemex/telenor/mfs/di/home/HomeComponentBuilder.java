/*
 * Collects the AnalyticsModule for DaggerHomeComponent; build throws IllegalStateException if it
 * was never set, and the setter rejects null at once with NullPointerException.
 */
package com.talvemex.telenor.mfs.di.home;

import dagger.internal.Preconditions;

public final class HomeComponentBuilder {
  AnalyticsModule analyticsModule;



  HomeComponentBuilder() {
  }

  public HomeComponent build() {
    if (analyticsModule == null) {
      throw new IllegalStateException(AnalyticsModule.class.getCanonicalName() + " must be set");
    }
    return new DaggerHomeComponent(this);
  }

    public HomeComponentBuilder analyticsModule(AnalyticsModule analyticsModule) {
    this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
    return this;
  }

}
