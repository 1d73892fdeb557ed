package com.talvemex.telenor.mfs.di.api;

import android.support.v4.g.m;

import f.c.g_2;

import retrofit.Response;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorMapperProvider implements a.a.b_2 {
  private final ApiModule module;

  // This assert runs only with assertions enabled.
  public ErrorMapperProvider(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  // Always yields the single ErrorMapper instance, so repeated calls return the same object.
  public g_2<Response<?>, m<String, String>> get() {  
    return a.a.c_2.a(
        module.provideErrorMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<g_2<Response<?>, m<String, String>>> create(ApiModule module) {  
    return new ErrorMapperProvider(module);
  }
}
