/*
 * Assembles the object graph behind getRepository() by turning the builder's modules into
 * providers, each built from the providers it depends on. A repository request reaches the account
 * service, then Retrofit, then the OkHttp client and its SSL socket factory and device info;
 * separately it reaches the encryptor, and the cache with its key lock manager. The constructor
 * runs initialize once, and the DoubleCheck wrappers defer creating each instance until its first
 * get(). So the actual network, session and cache objects are created lazily by the first
 * getRepository() call, not when the component is built.
 */
package com.talvemex.telenor.mfs.di.account;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.di.AccountRepositoryFactory;
import com.talvemex.telenor.mfs.di.AccountServiceFactory;
import com.talvemex.telenor.mfs.di.api.ConverterFactoryProvider;
import com.talvemex.telenor.mfs.di.api.GsonProvider;
import com.talvemex.telenor.mfs.di.cache.CacheFactory;
import com.talvemex.telenor.mfs.di.cache.DeviceInfoFactory;
import com.talvemex.telenor.mfs.di.cache.KeyLockManagerFactory;
import com.talvemex.telenor.mfs.network.https.OkHttpClientFactory;
import com.talvemex.telenor.mfs.network.https.SslSocketFactoryFactory;
import com.talvemex.telenor.mfs.network.RetrofitModule_ProvideRetrofitFactory;
import com.talvemex.telenor.mfs.session.SessionModule_ProvideEncryptorFactory;
import com.talvemex.telenor.mfs.cache.Cache;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import retrofit.Converter;
import retrofit.Retrofit;
import de.jkeylockmanager.manager.KeyLockManager;

/**
 * Builds the account graph. Every provider except the repository is wrapped in DoubleCheck, so
 * each of those instances is shared within one component.
 */
public final class DaggerAppComponent extends AppComponent {
  /**
   * Each provider field is assigned once in initialize and is not reassigned afterward.
   */
  private Provider<SSLSocketFactory> sslSocketFactoryProvider;
  private Provider<DeviceInfo> deviceInfoProvider;
  private Provider<OkHttpClient> okHttpClientProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Converter.Factory> converterFactoryProvider;
  private Provider<Retrofit> retrofitProvider;
  private Provider<AccountService> accountServiceProvider;
  private Provider<Encryptor> encryptorProvider;
  private Provider<KeyLockManager> keyLockManagerProvider;
  private Provider<Cache> cacheProvider;
  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The assert runs only when assertions are enabled; otherwise a null builder fails with a
   * NullPointerException once initialize reads its first module field.
   */
  DaggerAppComponent(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The returned builder has no modules set, and code outside this package cannot set any.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Uses a builder with no modules set, so build() supplies a default instance of each.
   */
  public static AppComponent create() {
    return builder().build();
  }

  /**
   * Assignment order matters: each factory is handed provider fields assigned above it. Moving a
   * line below a provider it uses would pass that field while it is still null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    this.sslSocketFactoryProvider =
        DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
    this.deviceInfoProvider =
        DoubleCheck.provider(DeviceInfoFactory.create(builder.cacheModule));
    // The device info provider is shared here and by the account service below, so both get the
    // same DeviceInfo instance.
    this.okHttpClientProvider =
        DoubleCheck.provider(
                OkHttpClientFactory.create(
                builder.networkModule, sslSocketFactoryProvider, deviceInfoProvider));
    this.gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.apiModule));
    this.converterFactoryProvider =
        DoubleCheck.provider(ConverterFactoryProvider.create(builder.apiModule, gsonProvider));
    // Retrofit reuses this component's single OkHttp client and converter factory.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitFactory.create(
                builder.retrofitModule, okHttpClientProvider, converterFactoryProvider));
    this.accountServiceProvider =
        DoubleCheck.provider(AccountServiceFactory.create(
                builder.appModule, retrofitProvider, deviceInfoProvider));
    // The encryptor, key lock manager and cache depend on no network provider, so this branch is
    // independent of the Retrofit chain.
    this.encryptorProvider =
        DoubleCheck.provider(SessionModule_ProvideEncryptorFactory.create( builder.sessionModule));
    this.keyLockManagerProvider =
        DoubleCheck.provider(KeyLockManagerFactory.create( builder.cacheModule));
    this.cacheProvider =
        DoubleCheck.provider(CacheFactory.create( builder.cacheModule,
                keyLockManagerProvider));
    // Not wrapped in DoubleCheck, so unlike the providers above it is not scoped to this
    // component.
    this.accountRepositoryProvider =
        AccountRepositoryFactory.create(
              builder.appModule,
                accountServiceProvider,
                encryptorProvider,
                cacheProvider);
  }

  @Override
  public AccountRepository getRepository() {
    // Because the repository provider is unscoped, each call goes through its factory instead of
    // returning a cached instance. The service, encryptor and cache it receives come from scoped
    // providers, so those are shared by every repository this component returns.
    return accountRepositoryProvider.get();
  }
}
