/*
 * Adapts ApiModule.provideErrorMapper to a Provider of the Response-to-pair mapper, and rejects a
 * null result with NullPointerException.
 */
package com.talvemex.telenor.mfs.di.api;

import android.support.v4.util.Pair;


import retrofit.Response;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import rx.functions.Func1;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorMapperProvider implements Factory {
  private final ApiModule module;

  public ErrorMapperProvider(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  // Each call returns the same ErrorMapper instance, since the module hands out its static
  // singleton.
  public Func1<Response<?>, Pair<String, String>> get() {  
    return Preconditions.checkNotNull(
        module.provideErrorMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Func1<Response<?>, Pair<String, String>>> create(ApiModule module) {  
    return new ErrorMapperProvider(module);
  }
}
