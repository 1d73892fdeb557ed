package com.talvemex.telenor.mfs.phonetopup.di;

import com.google.gson.Gson;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.data.mapping.PairSource;
import com.talvemex.telenor.mfs.data.network.source.TopUpRemoteSource;
import com.talvemex.telenor.mfs.di.AccountRepositoryFactory;
import com.talvemex.telenor.mfs.di.ApiServiceFactory;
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
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import rx.functions.Action1;
import rx.functions.Func1;
import de.jkeylockmanager.manager.KeyLockManager;

/**
 * Wires the phone top-up graph from the builder's modules. Fragments receive their dependencies
 * only through inject.
 */
public final class PhoneTopUpComponentImpl extends PhoneTopUpComponent {
  private Provider<SSLSocketFactory> sslSocketFactory;

  private Provider<DeviceInfo> config;

  private Provider<OkHttpClient> okHttpClient;

  private Provider<Gson> gson;

  private Provider<Converter.Factory> converterFactory;

  private Provider<Retrofit> retrofit;

  private Provider<AccountService> dataSource;

  private Provider<Encryptor> connectivityProvider;

  private Provider<KeyLockManager> eventBus;

  private Provider<Cache> analyticsHelper;

  private Provider<AccountRepository> topUpCache;

  private Provider<TopUpRemoteSource> remoteSource;

  private Provider<PairSource> repository;

  private Provider<NotificationStore> preferences;

  private Provider<DownloadController> sessionManager;

  private Provider<Notifier> errorMapper;

  private Provider<Action1<Throwable>> errorAction;

  private Provider<com.google.android.gms.analytics.Tracker> tracker;

  private Provider<Func1<Response<?>, android.support.v4.util.Pair<String, String>>> responseMapper;

  private MembersInjector<PhoneTopUpFragment> fragmentInjector;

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
    this.sslSocketFactory = DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
    this.config = DoubleCheck.provider(LocalStoreFactory.create(builder.cacheModule));
    // Depends on the SSL socket factory and config assigned just above.
    this.okHttpClient =
        DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, sslSocketFactory, config));
    this.gson = DoubleCheck.provider(GsonProvider.create(builder.apiModule));
    this.converterFactory = DoubleCheck.provider(ConverterFactoryProvider.create(builder.apiModule, gson));
    this.retrofit =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitFactory.create(
                builder.retrofitModule, okHttpClient, converterFactory));
    // Built from the same retrofit and config providers that the top-up remote source receives
    // below.
    this.dataSource = DoubleCheck.provider(ApiServiceFactory.create(builder.appModule, retrofit, config));
    this.connectivityProvider = DoubleCheck.provider(SessionModule_ProvideSessionFactory.create(builder.sessionModule));
    this.eventBus = DoubleCheck.provider(TimeoutFactory.create(builder.cacheModule));
    this.analyticsHelper = DoubleCheck.provider(CacheFactory.create(builder.cacheModule, eventBus));
    // Unlike most neighbours, this factory is stored without going through DoubleCheck.provider. The remote
    // source and the errorMapper provider below both receive this same reference.
    this.topUpCache = AccountRepositoryFactory.create(builder.appModule, dataSource, connectivityProvider, analyticsHelper);
    // PhoneTopUpRemoteSourceFactory constructs a new remote source on every call, and it is passed
    // through DoubleCheck.provider like the other shared providers.
    this.remoteSource = DoubleCheck.provider(PhoneTopUpRemoteSourceFactory.create(builder.phoneTopUpModule, retrofit, config, topUpCache));
    this.repository = DoubleCheck.provider(PhoneTopUpRepositoryFactory.create(builder.phoneTopUpModule, remoteSource));
    this.preferences = DoubleCheck.provider(com.talvemex.telenor.mfs.injection.app.ApiServiceFactory.create(builder.notificationModule));
    this.sessionManager = DoubleCheck.provider(com.talvemex.telenor.mfs.injection.app.RepositoryModuleFactory.create(builder.repositoryModule, preferences));
    this.errorMapper = DoubleCheck.provider(com.talvemex.telenor.mfs.injection.app.RepositoryProviderFactory.create(builder.notificationModule, preferences, topUpCache, sessionManager));
    // Also stored without DoubleCheck.provider, as is responseMapper below.
    this.errorAction = ErrorHandlerProvider.create(builder.errorHandler, gson, errorMapper);
    this.tracker = DoubleCheck.provider(AnalyticsModule_ProvideTrackerFactory.create(builder.analyticsModule));
    this.responseMapper = ErrorMapperProvider.create(builder.apiModule);
    // Only these four providers reach the fragment. Everything above exists to build them.
    this.fragmentInjector = PhoneTopUpFragmentInjector.create(repository, errorAction, tracker, responseMapper);
  }

  /**
   * Fills the fragment through the injector created in initialize.
   */
  @Override
  public void inject(PhoneTopUpFragment fragment) {  
    fragmentInjector.injectMembers(fragment);
  }
}
