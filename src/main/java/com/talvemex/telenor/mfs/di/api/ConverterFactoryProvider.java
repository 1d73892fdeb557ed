package com.talvemex.telenor.mfs.di.api;

import com.google.a.k;

import retrofit.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConverterFactoryProvider implements a.a.b_2 {
  private final ApiModule module;

  private final d.a.a_2<k> gsonProvider;

  // These asserts run only with assertions enabled. Otherwise a null fails later, in get().
  public ConverterFactoryProvider(ApiModule module, d.a.a_2<k> gsonProvider) {  
    assert module != null;
    this.module = module;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object b() {
    return get();
  }

  // Each call asks gsonProvider again and builds a new converter factory from that Gson.
  public Converter.Factory get() {  
    return a.a.c_2.a(
        module.provideConverterFactory(gsonProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static a.a.b_2<Converter.Factory> create(ApiModule module, d.a.a_2<k> gsonProvider) {  
    return new ConverterFactoryProvider(module, gsonProvider);
  }
}
