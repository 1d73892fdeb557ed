/*
 * Adapts ApiModule.provideGson to a Provider, and throws NullPointerException if the module
 * returns null.
 */
package com.talvemex.telenor.mfs.di.api;

import com.google.gson.Gson;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonProvider implements Factory {
  private final ApiModule module;

  public GsonProvider(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  // Builds a new Gson per call; sharing comes only from the DoubleCheck wrapper in
  // DaggerAppComponent.
  public Gson get() {  
    return Preconditions.checkNotNull(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApiModule module) {  
    return new GsonProvider(module);
  }
}
