/*
 * Adapts ApiModule.provideConverterFactory to a Provider: each get() takes a Gson from the
 * injected provider and passes it to the module, and fails with NullPointerException if the module
 * returns null.
 */
package com.talvemex.telenor.mfs.di.api;

import com.google.gson.Gson;

import retrofit.Converter;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConverterFactoryProvider implements Factory {
  private final ApiModule module;

  private final Provider<Gson> gsonProvider;

  public ConverterFactoryProvider(ApiModule module, Provider<Gson> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  // Runs the module on every call; DaggerAppComponent wraps this provider in DoubleCheck, so there
  // it runs only once.
  public Converter.Factory get() {  
    return Preconditions.checkNotNull(
        module.provideConverterFactory(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Converter.Factory> create(ApiModule module, Provider<Gson> gsonProvider) {  
    return new ConverterFactoryProvider(module, gsonProvider);
  }
}
