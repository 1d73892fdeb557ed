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
import com.talvemex.telenor.mfs.di.ApiServiceFactory;
import com.talvemex.telenor.mfs.di.api.ConverterFactoryProvider;
import com.talvemex.telenor.mfs.di.api.GsonProvider;
import com.talvemex.telenor.mfs.di.cache.CacheFactory;
import com.talvemex.telenor.mfs.di.cache.LocalStoreFactory;
import com.talvemex.telenor.mfs.di.cache.TimeoutFactory;
import com.talvemex.telenor.mfs.errors.ErrorHandlerProvider;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule_ProvideTrackerFactory;
import com.talvemex.telenor.mfs.network.https.OkHttpClientFactory;
import com.talvemex.telenor.mfs.network.https.SslSocketFactoryFactory;
import com.talvemex.telenor.mfs.network.RetrofitModule_ProvideRetrofitFactory;
import com.talvemex.telenor.mfs.injection.app.RepositoryModuleFactory;
import com.talvemex.telenor.mfs.injection.app.RepositoryProviderFactory;
import com.talvemex.telenor.mfs.session.SessionModule_ProvideSessionFactory;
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

  private Provider<DeviceInfo> connectionHelperProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Converter.Factory> converterFactoryProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AccountService> apiHelperProvider;

  private Provider<Encryptor> analyticsHelperProvider;

  private Provider<KeyLockManager> busProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AccountRepository> remoteSourceProvider;

  private Provider<LookupDataSource> dataSourceProvider;

  private Provider<LookupApi> repositoryProvider;

  private Provider<NotificationStore> preferencesProvider;

  private Provider<DownloadController> sessionProvider;

  private Provider<Notifier> userProvider;

  private Provider<Action1<Throwable>> errorHandlerProvider;

  private Provider<com.google.android.gms.analytics.Tracker> analyticsTrackerProvider;

  private MembersInjector<RegisterFragment> registerFragmentInjector;

  /**
   * build() has already filled the defaults. It has also thrown if ErrorHandler or AnalyticsModule
   * was missing, so every module field is set here.
   */
  DaggerAppComponent(AppComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static AppComponentBuilder builder() {  
    return new AppComponentBuilder();
  }

  /**
   * Order matters. Each factory stores the provider fields it is given, so every field must be
   * assigned before a later line passes it on. Moving a line up would hand over null.
   */
  private void initialize(final AppComponentBuilder builder) {  
    this.sslSocketFactoryProvider = DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
    // connectionHelperProvider is shared by the OkHttp client, ApiServiceFactory and
    // RemoteSourceFactory.
    this.connectionHelperProvider = DoubleCheck.provider(LocalStoreFactory.create(builder.cacheModule));
    this.okHttpClientProvider = DoubleCheck.provider(
        OkHttpClientFactory.create(builder.networkModule, sslSocketFactoryProvider, connectionHelperProvider));
    // gsonProvider feeds both the converter factory and the error handler below.
    this.gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.apiModule));
    this.converterFactoryProvider = DoubleCheck.provider(ConverterFactoryProvider.create(builder.apiModule, gsonProvider));
    this.retrofitProvider = DoubleCheck.provider(
        RetrofitModule_ProvideRetrofitFactory.create(
            builder.retrofitModule, okHttpClientProvider, converterFactoryProvider));
    this.apiHelperProvider = DoubleCheck.provider(
        ApiServiceFactory.create(
            builder.appModule, retrofitProvider, connectionHelperProvider));
    this.analyticsHelperProvider = DoubleCheck.provider(
        SessionModule_ProvideSessionFactory.create(builder.sessionModule));
    this.busProvider = DoubleCheck.provider(TimeoutFactory.create(builder.cacheModule));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.cacheModule, busProvider));
    // Unlike most neighbours, this provider is not passed through DoubleCheck.provider. The same holds for
    // dataSourceProvider, repositoryProvider and errorHandlerProvider.
    this.remoteSourceProvider =
        AccountRepositoryFactory.create(
            builder.appModule,
            apiHelperProvider,
            analyticsHelperProvider,
            cacheProvider);
    // This reuses retrofitProvider, connectionHelperProvider and remoteSourceProvider from above.
    this.dataSourceProvider =
        RemoteSourceFactory.create(
            builder.dataModule,
            retrofitProvider,
            connectionHelperProvider,
            remoteSourceProvider);
    // DataModule always returns a new LookupService around a new RemoteSourceImpl. Left unwrapped,
    // each request builds that chain again.
    this.repositoryProvider =
        CacheProviderFactory.create(builder.dataModule, dataSourceProvider);
    // preferencesProvider must exist before sessionProvider and userProvider, which both take it.
    this.preferencesProvider =
        DoubleCheck.provider(
            com.talvemex.telenor.mfs.injection.app.ApiServiceFactory.create(
                builder.notificationModule));
    this.sessionProvider =
        DoubleCheck.provider(RepositoryModuleFactory.create(builder.repositoryModule, preferencesProvider));
    this.userProvider =
        DoubleCheck.provider(
            RepositoryProviderFactory.create(
                builder.notificationModule,
                preferencesProvider,
                remoteSourceProvider,
                sessionProvider));
    // build() requires the ErrorHandler to be set.
    this.errorHandlerProvider =
        ErrorHandlerProvider.create(builder.errorHandler, gsonProvider, userProvider);
    this.analyticsTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackerFactory.create(
            builder.analyticsModule));
    // Built last because it takes three providers assigned above.
    this.registerFragmentInjector = RegisterFragmentMembersInjector.create(repositoryProvider, errorHandlerProvider, analyticsTrackerProvider);
  }

  @Override
  public void inject(RegisterFragment fragment) {  
    registerFragmentInjector.injectMembers(fragment);
  }
}
