/*
 * Wires the app's object graph by hand: initialize turns each module from an AppComponentBuilder
 * into a provider and feeds earlier providers into later ones. The SSL socket factory and device
 * info flow into the OkHttp client, the client and the Gson converter into Retrofit, and Retrofit
 * on into the account service and repository. Most providers are wrapped in DoubleCheck, so each
 * yields one shared instance per component. The notifier, download controller, notification store
 * and bus end up in the two service injectors, which the inject methods and getDownloadController
 * expose.
 */
package com.talvemex.telenor.mfs.injection.app;

import com.google.gson.Gson;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.di.AccountRepositoryFactory;
import com.talvemex.telenor.mfs.di.client.BusFactory;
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
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.service.NotificationActionService;
import com.talvemex.telenor.mfs.service.NotificationActionService_MembersInjector;
import com.talvemex.telenor.mfs.service.NotificationService;
import com.talvemex.telenor.mfs.service.NotificationService_MembersInjector;
import com.squareup.okhttp.OkHttpClient;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import retrofit.Converter;
import retrofit.Retrofit;
import de.jkeylockmanager.manager.KeyLockManager;

public final class AppComponent extends AppComponentHolder {
  private Provider<NotificationStore> notificationStoreProvider;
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
  private Provider<DownloadController> downloadControllerProvider;
  private Provider<Notifier> notifierProvider;
  private Provider<com.squareup.otto.Bus> busProvider;
  /**
   * Built in initialize from the providers above; they fill a service's fields only when the
   * matching inject method is called.
   */
  private MembersInjector<NotificationService> notificationServiceInjector;
  private MembersInjector<NotificationActionService> notificationActionServiceInjector;
  /**
   * Reached through AppComponentBuilder.build, which has already filled every module field. The
   * assert runs only with assertions enabled; otherwise a null builder fails with a
   * NullPointerException inside initialize.
   */
  AppComponent(AppComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }
  
  public static AppComponentBuilder builder() {  
    return new AppComponentBuilder();
  }
  
  /**
   * Builds with a default-constructed module for every slot, because nothing on this path sets the
   * builder's fields. AppComponentHolder.getInstance calls it to build or rebuild the component.
   */
  public static AppComponentHolder createComponent() {  
    return builder().build();
  }

  /**
   * Order matters: each provider field is read at the moment it is passed to a factory, so a
   * dependency must be assigned before any line that uses it. Moving okHttpClientProvider above
   * sslSocketFactoryProvider, for example, would hand the factory null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {  
    this.notificationStoreProvider = DoubleCheck.provider(NotificationStoreFactory.create(builder.notificationModule));
    this.sslSocketFactoryProvider = DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
    this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(builder.cacheModule));
    this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, sslSocketFactoryProvider, deviceInfoProvider));
    this.gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.apiModule));
    this.converterFactoryProvider = DoubleCheck.provider(ConverterFactoryProvider.create(builder.apiModule, gsonProvider));
    this.retrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(builder.retrofitModule, okHttpClientProvider, converterFactoryProvider));
    this.accountServiceProvider = DoubleCheck.provider(com.talvemex.telenor.mfs.di.AccountServiceFactory.create(builder.appModule, retrofitProvider, deviceInfoProvider));
    this.encryptorProvider = DoubleCheck.provider(SessionModule_ProvideEncryptorFactory.create(builder.sessionModule));
    this.keyLockManagerProvider = DoubleCheck.provider(KeyLockManagerFactory.create(builder.cacheModule));
    this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.cacheModule, keyLockManagerProvider));
    // Not wrapped in DoubleCheck, so this component does not cache the repository; each get goes
    // straight to AccountRepositoryFactory.
    this.accountRepositoryProvider = AccountRepositoryFactory.create(builder.appModule, accountServiceProvider, encryptorProvider, cacheProvider);
    // Scoped, so the notifier, the action service injector and getDownloadController all receive the
    // same DownloadController.
    this.downloadControllerProvider = DoubleCheck.provider(DownloadControllerFactory.create(builder.repositoryModule, notificationStoreProvider));
    this.notifierProvider = DoubleCheck.provider(NotifierFactory.create(builder.notificationModule, notificationStoreProvider, accountRepositoryProvider, downloadControllerProvider));
    this.busProvider = DoubleCheck.provider(BusFactory.create(builder.busHolder));
    // Both injectors draw on the same scoped bus, and the action service shares the notification
    // store with the notifier, so they all see the same instances.
    this.notificationServiceInjector = NotificationService_MembersInjector.create(notifierProvider, busProvider);
    this.notificationActionServiceInjector = NotificationActionService_MembersInjector.create(downloadControllerProvider, notificationStoreProvider, busProvider);
  }

  @Override
  public void injectNotificationService(NotificationService notificationService) {  
    notificationServiceInjector.injectMembers(notificationService);
  }

  @Override
  public void injectNotificationActionService(NotificationActionService notificationActionService) {  
    notificationActionServiceInjector.injectMembers(notificationActionService);
  }

  @Override
  public DownloadController getDownloadController() {  
    // Returns the same scoped DownloadController on every call to this component. A component
    // rebuilt by AppComponentHolder.getInstance makes its own controller.
    return downloadControllerProvider.get();
  }
}
