package com.talvemex.telenor.mfs.di.api;

import com.google.a.k;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GsonProvider implements a.a.b_2 {
  private final ApiModule module;

  public GsonProvider(ApiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Object b() {
    return get();
  }

  // A new Gson is built on every call. Reuse depends only on how the component wraps this
  // provider.
  public k get() {  
    return a.a.c_2.a(
        module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<k> create(ApiModule module) {  
    return new GsonProvider(module);
  }
}
