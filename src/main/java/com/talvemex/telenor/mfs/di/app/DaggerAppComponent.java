/*
 * Wires the application object graph: the constructor runs initialize once, and that method
 * assigns every provider field from the builder's modules and from providers assigned earlier in
 * the same method. The assignment order therefore follows the dependency order, and moving a line
 * above its inputs would pass null into a factory. Providers wrapped in DoubleCheck.provider cache
 * their first result and return it on later get() calls, while the others call their factory each
 * time. inject is the only consumer, and it passes a RegisterFragment to a members injector built
 * from the lookup API, error handler and tracker providers.
 */
package com.talvemex.telenor.mfs.di.app;

import com.google.gson.Gson;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.lookup.LookupApi;
import com.talvemex.telenor.mfs.data.network.lookup.LookupDataSource;
import com.talvemex.telenor.mfs.di.AccountRepositoryFactory;
import com.talvemex.telenor.mfs.di.AccountServiceFactory;
import com.talvemex.telenor.mfs.di.api.ConverterFactoryProvider;
import com.talvemex.telenor.mfs.di.api.GsonProvider;
import com.talvemex.telenor.mfs.di.cache.CacheFactory;
import com.talvemex.telenor.mfs.di.cache.DeviceInfoFactory;
import com.talvemex.telenor.mfs.di.cache.KeyLockManagerFactory;
import com.talvemex.telenor.mfs.errors.ErrorHandlerProvider;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule_ProvideTrackerFactory;
import com.talvemex.telenor.mfs.network.https.OkHttpClientFactory;
import com.talvemex.telenor.mfs.network.https.SslSocketFactoryFactory;
import com.talvemex.telenor.mfs.network.RetrofitModule_ProvideRetrofitFactory;
import com.talvemex.telenor.mfs.injection.app.DownloadControllerFactory;
import com.talvemex.telenor.mfs.injection.app.NotifierFactory;
import com.talvemex.telenor.mfs.session.SessionModule_ProvideEncryptorFactory;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.ui.fragment.register.RegisterFragment;
import com.talvemex.telenor.mfs.ui.fragment.register.RegisterFragmentMembersInjector;
import com.squareup.okhttp.OkHttpClient;

import javax.net.ssl.SSLSocketFactory;

import retrofit.Converter;
import retrofit.Retrofit;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import rx.functions.Action1;
import de.jkeylockmanager.manager.KeyLockManager;

public final class DaggerAppComponent extends AppComponent {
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

  private Provider<LookupDataSource> lookupDataSourceProvider;

  private Provider<LookupApi> lookupApiProvider;

  private Provider<NotificationStore> notificationStoreProvider;

  private Provider<DownloadController> downloadControllerProvider;

  private Provider<Notifier> notifierProvider;

  /**
   * Holds the Throwable consumer built from the ErrorHandler, the shared Gson and the notifier; it
   * is not cached.
   */
  private Provider<Action1<Throwable>> errorHandlerProvider;

  private Provider<com.google.android.gms.analytics.Tracker> trackerProvider;

  private MembersInjector<RegisterFragment> registerFragmentInjector;

  /**
   * The assert on builder runs only when assertions are enabled; initialize reads module fields
   * that build() has already filled or checked.
   */
  DaggerAppComponent(AppComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder; callers must set ErrorHandler and AnalyticsModule before build(), or
   * it throws IllegalStateException.
   */
  public static AppComponentBuilder builder() {  
    return new AppComponentBuilder();
  }

  private void initialize(final AppComponentBuilder builder) {  
    // One cached SSL socket factory from the network module, later handed to the OkHttp client.
    this.sslSocketFactoryProvider = DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
    // deviceInfoProvider is shared by the OkHttp client, AccountServiceFactory and
    // LookupDataSourceFactory.
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(builder.cacheModule));
    // Needs sslSocketFactoryProvider and deviceInfoProvider to be assigned first; it is cached, so
    // Retrofit and everything built on it share one client.
    this.okHttpClientProvider = DoubleCheck.provider(
        OkHttpClientFactory.create(builder.networkModule, sslSocketFactoryProvider, deviceInfoProvider));
    this.gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.apiModule));
    // Takes the same cached gsonProvider that errorHandlerProvider receives later, so both are
    // given one Gson instance.
    this.converterFactoryProvider = DoubleCheck.provider(ConverterFactoryProvider.create(builder.apiModule, gsonProvider));
    // Cached Retrofit built from the shared client and converter factory; accountServiceProvider
    // and lookupDataSourceProvider both take it.
    this.retrofitProvider = DoubleCheck.provider(
        RetrofitModule_ProvideRetrofitFactory.create(
            builder.retrofitModule, okHttpClientProvider, converterFactoryProvider));
    this.accountServiceProvider = DoubleCheck.provider(
        AccountServiceFactory.create(
            builder.appModule, retrofitProvider, deviceInfoProvider));
    // The encryptor comes from the session module alone and is cached; only the account repository
    // takes it here.
    this.encryptorProvider = DoubleCheck.provider(
        SessionModule_ProvideEncryptorFactory.create(builder.sessionModule));
    this.keyLockManagerProvider = DoubleCheck.provider(KeyLockManagerFactory.create(builder.cacheModule));
    // The cache takes the cached key lock manager, so the two must be assigned in this order.
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.cacheModule, keyLockManagerProvider));
    // Unlike most neighbours, this provider is not passed through DoubleCheck.provider. The same holds for
    // lookupDataSourceProvider, lookupApiProvider and errorHandlerProvider.
    this.accountRepositoryProvider =
        AccountRepositoryFactory.create(
            builder.appModule,
            accountServiceProvider,
            encryptorProvider,
            cacheProvider);
    // This reuses retrofitProvider, deviceInfoProvider and accountRepositoryProvider from above.
    this.lookupDataSourceProvider =
        LookupDataSourceFactory.create(
            builder.dataModule,
            retrofitProvider,
            deviceInfoProvider,
            accountRepositoryProvider);
    // Neither this provider nor its source is cached, so each get() goes through LookupApiFactory
    // again.
    this.lookupApiProvider =
        LookupApiFactory.create(builder.dataModule, lookupDataSourceProvider);
    // notificationStoreProvider must exist before downloadControllerProvider and notifierProvider,
    // which both take it.
    this.notificationStoreProvider =
        DoubleCheck.provider(
            com.talvemex.telenor.mfs.injection.app.NotificationStoreFactory.create(
                builder.notificationModule));
    // Cached download controller built from the repository module and the shared notification
    // store.
    this.downloadControllerProvider =
        DoubleCheck.provider(DownloadControllerFactory.create(builder.repositoryModule, notificationStoreProvider));
    // Cached, so NotifierFactory runs at most once however often the notifier is requested; its
    // inputs are the store, the uncached account repository provider and the download controller.
    this.notifierProvider =
        DoubleCheck.provider(
            NotifierFactory.create(
                builder.notificationModule,
                notificationStoreProvider,
                accountRepositoryProvider,
                downloadControllerProvider));
    // build() requires the ErrorHandler to be set.
    this.errorHandlerProvider =
        ErrorHandlerProvider.create(builder.errorHandler, gsonProvider, notifierProvider);
    // The tracker comes from the AnalyticsModule that build() requires, and it is cached.
    this.trackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackerFactory.create(
            builder.analyticsModule));
    // Assigned last because it takes lookupApiProvider, errorHandlerProvider and trackerProvider,
    // which must all be assigned already.
    this.registerFragmentInjector = RegisterFragmentMembersInjector.create(lookupApiProvider, errorHandlerProvider, trackerProvider);
  }

  /**
   * Each call passes the fragment to the members injector assigned in initialize.
   */
  @Override
  public void inject(RegisterFragment fragment) {  
    registerFragmentInjector.injectMembers(fragment);
  }
}
