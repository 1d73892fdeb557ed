/*
 * Adapts AnalyticsModule.provideTracker to Dagger's Factory interface so components can wrap it;
 * each get() calls the module again and rejects a null tracker with NullPointerException.
 */
package com.talvemex.telenor.mfs.di.home;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideTrackerFactory(AnalyticsModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Tracker get() {
    return Preconditions.checkNotNull(
        module.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tracker> create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideTrackerFactory(module);
  }
}
