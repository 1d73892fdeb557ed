/*
 * Adapts RetrofitModule.provideRetrofit to Dagger's Factory: get() resolves the client, then the
 * converter factory, calls the module and rejects a null result with NullPointerException. It
 * caches nothing, so each get() builds a new Retrofit unless a DoubleCheck wraps it.
 */
package com.talvemex.telenor.mfs.network;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit.Converter;
import retrofit.Retrofit;

public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvideRetrofitFactory(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    // Checked only with Java assertions enabled; the providers are stored, not called.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert converterFactoryProvider != null;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), converterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used by DaggerTransactionComponent; it has the same effect as the
   * constructor.
   */
  public static Factory<Retrofit> create(
          RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitFactory(
            module, okHttpClientProvider, converterFactoryProvider);
  }
}
