package com.talvemex.telenor.mfs.di.app;

import com.google.a.k;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.data.deviceinfo.ConnectionHelper;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.lookup.LookupApi;
import com.talvemex.telenor.mfs.data.network.remote.RemoteSource;
import com.talvemex.telenor.mfs.di.AccountRepositoryFactory;
import com.talvemex.telenor.mfs.di.account.ApiServiceFactory;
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
import com.talvemex.telenor.mfs.di.repository.NotificationStoreFactory;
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

public final class DaggerAppComponent extends AppComponent {
  private d.a.a_2<SSLSocketFactory> sslSocketFactoryProvider;

  private d.a.a_2<ConnectionHelper> connectionHelperProvider;

  private d.a.a_2<OkHttpClient> okHttpClientProvider;

  private d.a.a_2<k> gsonProvider;

  private d.a.a_2<Converter.Factory> converterFactoryProvider;

  private d.a.a_2<Retrofit> retrofitProvider;

  private d.a.a_2<AccountService> apiHelperProvider;

  private d.a.a_2<Encryptor> analyticsHelperProvider;

  private d.a.a_2<b.a.b.a_2> busProvider;

  private d.a.a_2<Cache> cacheProvider;

  private d.a.a_2<AccountRepository> remoteSourceProvider;

  private d.a.a_2<RemoteSource> dataSourceProvider;

  private d.a.a_2<LookupApi> repositoryProvider;

  private d.a.a_2<NotificationStore> preferencesProvider;

  private d.a.a_2<DownloadController> sessionProvider;

  private d.a.a_2<Notifier> userProvider;

  private d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;

  private d.a.a_2<com.google.android.gms.analytics.k> analyticsTrackerProvider;

  private a.b_2<RegisterFragment> registerFragmentInjector;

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
    this.sslSocketFactoryProvider = a.a.a_2.a(SslSocketFactoryFactory.create(builder.sslModule));
    // connectionHelperProvider is shared by the OkHttp client, ApiServiceFactory and
    // RemoteSourceFactory.
    this.connectionHelperProvider = a.a.a_2.a(LocalStoreFactory.create(builder.networkModule));
    this.okHttpClientProvider = a.a.a_2.a(
        OkHttpClientFactory.create(builder.sslModule, sslSocketFactoryProvider, connectionHelperProvider));
    // gsonProvider feeds both the converter factory and the error handler below.
    this.gsonProvider = a.a.a_2.a(GsonProvider.create(builder.apiModule));
    this.converterFactoryProvider = a.a.a_2.a(ConverterFactoryProvider.create(builder.apiModule, gsonProvider));
    this.retrofitProvider = a.a.a_2.a(
        RetrofitModule_ProvideRetrofitFactory.create(
            builder.okHttpModule, okHttpClientProvider, converterFactoryProvider));
    this.apiHelperProvider = a.a.a_2.a(
        ApiServiceFactory.create(
            builder.retrofitModule, retrofitProvider, connectionHelperProvider));
    this.analyticsHelperProvider = a.a.a_2.a(
        SessionModule_ProvideSessionFactory.create(builder.analyticsModule));
    this.busProvider = a.a.a_2.a(TimeoutFactory.create(builder.networkModule));
    this.cacheProvider = a.a.a_2.a(CacheFactory.create(builder.networkModule, busProvider));
    // Unlike most neighbours, this provider is not passed through a.a.a_2.a. The same holds for
    // dataSourceProvider, repositoryProvider and errorHandlerProvider.
    this.remoteSourceProvider =
        AccountRepositoryFactory.create(
            builder.retrofitModule,
            apiHelperProvider,
            analyticsHelperProvider,
            cacheProvider);
    // DataModule comes from serviceModule. This reuses retrofitProvider, connectionHelperProvider
    // and remoteSourceProvider from above.
    this.dataSourceProvider =
        RemoteSourceFactory.create(
            builder.serviceModule,
            retrofitProvider,
            connectionHelperProvider,
            remoteSourceProvider);
    // DataModule always returns a new LookupService around a new RemoteSourceImpl. Left unwrapped,
    // each request builds that chain again.
    this.repositoryProvider =
        CacheProviderFactory.create(builder.serviceModule, dataSourceProvider);
    // preferencesProvider must exist before sessionProvider and userProvider, which both take it.
    this.preferencesProvider =
        a.a.a_2.a(
            NotificationStoreFactory.create(
                builder.repositoryModule));
    this.sessionProvider =
        a.a.a_2.a(RepositoryModuleFactory.create(builder.dataModule, preferencesProvider));
    this.userProvider =
        a.a.a_2.a(
            RepositoryProviderFactory.create(
                builder.repositoryModule,
                preferencesProvider,
                remoteSourceProvider,
                sessionProvider));
    // appContextModule is the ErrorHandler that build() requires to be set.
    this.errorHandlerProvider =
        ErrorHandlerProvider.create(builder.appContextModule, gsonProvider, userProvider);
    this.analyticsTrackerProvider = a.a.a_2.a(AnalyticsModule_ProvideTrackerFactory.create(
            builder.applicationModule));
    // Built last because it takes three providers assigned above.
    this.registerFragmentInjector = RegisterFragmentMembersInjector.create(repositoryProvider, errorHandlerProvider, analyticsTrackerProvider);
  }

  @Override
  public void inject(RegisterFragment fragment) {  
    registerFragmentInjector.a(fragment);
  }
}
