/*
 * Wires the phone top-up object graph as a chain of providers in initialize and exposes it through
 * inject. Each provider is built from builder modules plus providers assigned earlier, so the
 * assignments must stay in dependency order: a field referenced before it is assigned would be
 * passed as null. Providers wrapped in DoubleCheck.provider create their object once and return
 * that same instance on every later get. The network stack of SSL factory, HTTP client, converter
 * and Retrofit feeds both the account service and the top-up remote source. fragmentInjector
 * receives the pair source, error action, tracker and response mapper, and inject forwards to it.
 */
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
import com.talvemex.telenor.mfs.di.AccountServiceFactory;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule_ProvideTrackerFactory;
import com.talvemex.telenor.mfs.di.api.ConverterFactoryProvider;
import com.talvemex.telenor.mfs.di.api.ErrorMapperProvider;
import com.talvemex.telenor.mfs.di.api.GsonProvider;
import com.talvemex.telenor.mfs.di.cache.CacheFactory;
import com.talvemex.telenor.mfs.di.cache.DeviceInfoFactory;
import com.talvemex.telenor.mfs.di.cache.KeyLockManagerFactory;
import com.talvemex.telenor.mfs.errors.ErrorHandlerProvider;
import com.talvemex.telenor.mfs.network.https.OkHttpClientFactory;
import com.talvemex.telenor.mfs.network.https.SslSocketFactoryFactory;
import com.talvemex.telenor.mfs.network.RetrofitModule_ProvideRetrofitFactory;
import com.talvemex.telenor.mfs.session.SessionModule_ProvideEncryptorFactory;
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

public final class PhoneTopUpComponentImpl extends PhoneTopUpComponent {
  private Provider<SSLSocketFactory> sslSocketFactory;

  private Provider<DeviceInfo> deviceInfoProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Converter.Factory> converterFactory;

  private Provider<Retrofit> retrofitProvider;

  private Provider<AccountService> accountServiceProvider;

  private Provider<Encryptor> encryptorProvider;

  private Provider<KeyLockManager> keyLockManagerProvider;

  private Provider<Cache> cacheProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  private Provider<TopUpRemoteSource> topUpRemoteSourceProvider;

  private Provider<PairSource> pairSourceProvider;

  private Provider<NotificationStore> notificationStoreProvider;

  private Provider<DownloadController> downloadControllerProvider;

  private Provider<Notifier> notifierProvider;

  private Provider<Action1<Throwable>> errorAction;

  private Provider<com.google.android.gms.analytics.Tracker> trackerProvider;

  private Provider<Func1<Response<?>, android.support.v4.util.Pair<String, String>>> responseMapper;

  private MembersInjector<PhoneTopUpFragment> fragmentInjector;

  /**
   * build has already filled the defaults and checked the required modules, so initialize can read
   * every builder field directly. The assert only runs when JVM assertions are enabled.
   */
  PhoneTopUpComponentImpl(PhoneTopUpComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Used by PhoneTopUpComponent.create, because the builder's constructor is package-private.
   */
  public static PhoneTopUpComponentBuilder builder() {  
    return new PhoneTopUpComponentBuilder();
  }

  private void initialize(final PhoneTopUpComponentBuilder builder) {  
    // The SSL socket factory and device info come first because the HTTP client below is built
    // from both.
    this.sslSocketFactory = DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(builder.cacheModule));
    // Depends on the SSL socket factory and deviceInfoProvider assigned just above.
    this.okHttpClientProvider =
        DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, sslSocketFactory, deviceInfoProvider));
    // The memoized Gson feeds the converter factory here and, later, the error action, so JSON
    // conversion and error handling share one Gson instance.
    this.gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.apiModule));
    this.converterFactory = DoubleCheck.provider(ConverterFactoryProvider.create(builder.apiModule, gsonProvider));
    // Retrofit needs the HTTP client and converter. The account service and the top-up remote
    // source both take this memoized provider, so they share one Retrofit instance.
    this.retrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitFactory.create(
                builder.retrofitModule, okHttpClientProvider, converterFactory));
    // Built from the same retrofit and device info providers that the top-up remote source receives
    // below.
    this.accountServiceProvider = DoubleCheck.provider(AccountServiceFactory.create(builder.appModule, retrofitProvider, deviceInfoProvider));
    // The encryptor and cache are prerequisites of the account repository. The cache in turn needs
    // the key lock manager, which is why it is assigned right after it.
    this.encryptorProvider = DoubleCheck.provider(SessionModule_ProvideEncryptorFactory.create(builder.sessionModule));
    this.keyLockManagerProvider = DoubleCheck.provider(KeyLockManagerFactory.create(builder.cacheModule));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.cacheModule, keyLockManagerProvider));
    // Unlike most neighbours, this factory is stored without going through DoubleCheck.provider. The remote
    // source and the notifier provider below both receive this same reference.
    this.accountRepositoryProvider = AccountRepositoryFactory.create(builder.appModule, accountServiceProvider, encryptorProvider, cacheProvider);
    // PhoneTopUpRemoteSourceFactory constructs a new remote source on every call, and it is passed
    // through DoubleCheck.provider like the other shared providers.
    this.topUpRemoteSourceProvider = DoubleCheck.provider(PhoneTopUpRemoteSourceFactory.create(builder.phoneTopUpModule, retrofitProvider, deviceInfoProvider, accountRepositoryProvider));
    // Once created, this memoized PairMapper is returned on every get, and it wraps the single
    // memoized remote source.
    this.pairSourceProvider = DoubleCheck.provider(PhoneTopUpRepositoryFactory.create(builder.phoneTopUpModule, topUpRemoteSourceProvider));
    // The download controller and the notifier both use this notification store, so it must be
    // assigned before either of them.
    this.notificationStoreProvider = DoubleCheck.provider(com.talvemex.telenor.mfs.injection.app.NotificationStoreFactory.create(builder.notificationModule));
    this.downloadControllerProvider = DoubleCheck.provider(com.talvemex.telenor.mfs.injection.app.DownloadControllerFactory.create(builder.repositoryModule, notificationStoreProvider));
    // The notifier also needs the account repository, so it must follow accountRepositoryProvider
    // as well as the download controller.
    this.notifierProvider = DoubleCheck.provider(com.talvemex.telenor.mfs.injection.app.NotifierFactory.create(builder.notificationModule, notificationStoreProvider, accountRepositoryProvider, downloadControllerProvider));
    // Also stored without DoubleCheck.provider, as is responseMapper below.
    this.errorAction = ErrorHandlerProvider.create(builder.errorHandler, gsonProvider, notifierProvider);
    // The tracker comes from the analytics module that PhoneTopUpComponent.create always supplies.
    this.trackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackerFactory.create(builder.analyticsModule));
    // The response mapper turns a Retrofit response into a pair of strings and depends only on the
    // api module.
    this.responseMapper = ErrorMapperProvider.create(builder.apiModule);
    // This must be the last assignment, because it captures the four providers it later uses to
    // fill the fragment.
    this.fragmentInjector = PhoneTopUpFragmentInjector.create(pairSourceProvider, errorAction, trackerProvider, responseMapper);
  }

  @Override
  public void inject(PhoneTopUpFragment fragment) {  
    // Fills the fragment's members from the providers captured in initialize; the memoized ones
    // hand the same instances to every fragment injected by this component.
    fragmentInjector.injectMembers(fragment);
  }
}
