package com.talvemex.telenor.mfs.phonetopup.di;

import com.google.a.k;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.data.device.DeviceInfo;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.data.mapping.PairSource;
import com.talvemex.telenor.mfs.data.network.source.TopUpRemoteSource;
import com.talvemex.telenor.mfs.di.AccountRepositoryFactory;
import com.talvemex.telenor.mfs.di.module.account.ApiServiceFactory;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule_ProvideTrackerFactory;
import com.talvemex.telenor.mfs.di.api.ConverterFactoryProvider;
import com.talvemex.telenor.mfs.di.api.ErrorMapperProvider;
import com.talvemex.telenor.mfs.di.api.GsonProvider;
import com.talvemex.telenor.mfs.di.cache.CacheFactory;
import com.talvemex.telenor.mfs.di.cache.LocalStoreFactory;
import com.talvemex.telenor.mfs.di.cache.TimeoutFactory;
import com.talvemex.telenor.mfs.errors.ErrorHandlerProvider;
import com.talvemex.telenor.mfs.network.https.OkHttpClientFactory;
import com.talvemex.telenor.mfs.network.https.SslSocketFactoryFactory;
import com.talvemex.telenor.mfs.network.RetrofitModule_ProvideRetrofitFactory;
import com.talvemex.telenor.mfs.session.SessionModule_ProvideSessionFactory;
import com.talvemex.telenor.mfs.ui.fragment.phonetopup.PhoneTopUpFragment;
import com.talvemex.telenor.mfs.ui.fragment.phonetopup.PhoneTopUpFragmentInjector;
import com.squareup.okhttp.OkHttpClient;

import javax.net.ssl.SSLSocketFactory;

import retrofit.Converter;
import retrofit.Response;
import retrofit.Retrofit;

/**
 * Wires the phone top-up graph from the builder's modules. Fragments receive their dependencies
 * only through inject.
 */
public final class PhoneTopUpComponentImpl extends PhoneTopUpComponent {
  private d.a.a_2<SSLSocketFactory> sslSocketFactory;

  private d.a.a_2<DeviceInfo> config;

  private d.a.a_2<OkHttpClient> okHttpClient;

  private d.a.a_2<k> gson;

  private d.a.a_2<Converter.Factory> converterFactory;

  private d.a.a_2<Retrofit> retrofit;

  private d.a.a_2<AccountService> dataSource;

  private d.a.a_2<Encryptor> connectivityProvider;

  private d.a.a_2<b.a.b.a_2> eventBus;

  private d.a.a_2<Cache> analyticsHelper;

  private d.a.a_2<AccountRepository> topUpCache;

  private d.a.a_2<TopUpRemoteSource> remoteSource;

  private d.a.a_2<PairSource> repository;

  private d.a.a_2<NotificationStore> preferences;

  private d.a.a_2<DownloadController> sessionManager;

  private d.a.a_2<Notifier> errorMapper;

  private d.a.a_2<f.c.b_2<Throwable>> errorAction;

  private d.a.a_2<com.google.android.gms.analytics.k> tracker;

  private d.a.a_2<f.c.g_2<Response<?>, android.support.v4.g.m<String, String>>> responseMapper;

  private a.b_2<PhoneTopUpFragment> fragmentInjector;

  /**
   * The builder must already have passed build(), so the two required modules are set and the rest
   * hold default instances.
   */
  PhoneTopUpComponentImpl(PhoneTopUpComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static PhoneTopUpComponentBuilder builder() {  
    return new PhoneTopUpComponentBuilder();
  }

  /**
   * Order matters: each field is assigned before any later factory receives it. A field still
   * unassigned at that point would be passed as null, and PhoneTopUpRemoteSourceFactory asserts
   * against null providers.
   */
  private void initialize(final PhoneTopUpComponentBuilder builder) {  
    this.sslSocketFactory = a.a.a_2.a(SslSocketFactoryFactory.create(builder.clientModule));
    this.config = a.a.a_2.a(LocalStoreFactory.create(builder.sslModule));
    // Depends on the SSL socket factory and config assigned just above.
    this.okHttpClient =
        a.a.a_2.a(OkHttpClientFactory.create(builder.clientModule, sslSocketFactory, config));
    this.gson = a.a.a_2.a(GsonProvider.create(builder.configModule));
    this.converterFactory = a.a.a_2.a(ConverterFactoryProvider.create(builder.configModule, gson));
    this.retrofit =
        a.a.a_2.a(
            RetrofitModule_ProvideRetrofitFactory.create(
                builder.retrofitModule, okHttpClient, converterFactory));
    // Built from the same retrofit and config providers that the top-up remote source receives
    // below.
    this.dataSource = a.a.a_2.a(ApiServiceFactory.create(builder.cacheModule, retrofit, config));
    this.connectivityProvider = a.a.a_2.a(SessionModule_ProvideSessionFactory.create(builder.connectivityModule));
    this.eventBus = a.a.a_2.a(TimeoutFactory.create(builder.sslModule));
    this.analyticsHelper = a.a.a_2.a(CacheFactory.create(builder.sslModule, eventBus));
    // Unlike most neighbours, this factory is stored without going through a.a.a_2.a. The remote
    // source and the errorMapper provider below both receive this same reference.
    this.topUpCache = AccountRepositoryFactory.create(builder.cacheModule, dataSource, connectivityProvider, analyticsHelper);
    // PhoneTopUpRemoteSourceFactory constructs a new remote source on every call, and it is passed
    // through a.a.a_2.a like the other shared providers.
    this.remoteSource = a.a.a_2.a(PhoneTopUpRemoteSourceFactory.create(builder.topUpModule, retrofit, config, topUpCache));
    this.repository = a.a.a_2.a(PhoneTopUpRepositoryFactory.create(builder.topUpModule, remoteSource));
    this.preferences = a.a.a_2.a(com.talvemex.telenor.mfs.di.module.repository.NotificationStoreFactory.create(builder.repositoryModule));
    this.sessionManager = a.a.a_2.a(com.talvemex.telenor.mfs.injection.app.RepositoryModuleFactory.create(builder.sessionModule, preferences));
    this.errorMapper = a.a.a_2.a(com.talvemex.telenor.mfs.injection.app.RepositoryProviderFactory.create(builder.repositoryModule, preferences, topUpCache, sessionManager));
    // Also stored without a.a.a_2.a, as is responseMapper below.
    this.errorAction = ErrorHandlerProvider.create(builder.preferenceModule, gson, errorMapper);
    this.tracker = a.a.a_2.a(AnalyticsModule_ProvideTrackerFactory.create(builder.applicationModule));
    this.responseMapper = ErrorMapperProvider.create(builder.configModule);
    // Only these four providers reach the fragment. Everything above exists to build them.
    this.fragmentInjector = PhoneTopUpFragmentInjector.create(repository, errorAction, tracker, responseMapper);
  }

  /**
   * Fills the fragment through the injector created in initialize.
   */
  @Override
  public void inject(PhoneTopUpFragment fragment) {  
    fragmentInjector.a(fragment);
  }
}
