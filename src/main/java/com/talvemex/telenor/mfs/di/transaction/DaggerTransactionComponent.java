/*
 * Builds the dependency graph behind the transaction fragments: networking (SSL socket factory,
 * OkHttp client, Gson converter, Retrofit), device info, encryption, cache, account repository,
 * notifications, error handling, analytics, and the transaction data source and service. The
 * builder supplies the modules, initialize turns each into a provider in dependency order, and the
 * two inject methods hand fragments to members injectors built from those providers. Providers
 * only store their inputs, so no object is created until an injection first calls get(). From then
 * on the DoubleCheck-wrapped providers return one instance for the life of this component, while
 * the unwrapped ones call their factory again each time.
 */
package com.talvemex.telenor.mfs.di.transaction;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.data.network.transaction.TransactionDataSource;
import com.talvemex.telenor.mfs.data.transaction.TransactionService;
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
import com.talvemex.telenor.mfs.injection.app.DownloadControllerFactory;
import com.talvemex.telenor.mfs.injection.app.NotifierFactory;
import com.talvemex.telenor.mfs.network.RetrofitModule_ProvideRetrofitFactory;
import com.talvemex.telenor.mfs.session.SessionModule_ProvideEncryptorFactory;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.ui.fragment.transaction.TransactionDashboardFragment;
import com.talvemex.telenor.mfs.ui.fragment.transaction.TransactionDashboardFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.transaction.TransactionHistoryFragment;
import com.talvemex.telenor.mfs.ui.fragment.transaction.TransactionHistoryFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;
import retrofit.Converter;
import retrofit.Retrofit;
import rx.functions.Action1;
import de.jkeylockmanager.manager.KeyLockManager;

public final class DaggerTransactionComponent extends TransactionComponent {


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
    private Provider<Action1<Throwable>> errorActionProvider;
    private Provider<TransactionDataSource> transactionDataSourceProvider;
    private Provider<TransactionService> transactionServiceProvider;
    private Provider<Tracker> trackerProvider;
    private MembersInjector<TransactionHistoryFragment> transactionHistoryFragmentMembersInjector;
    private MembersInjector<TransactionDashboardFragment> transactionDashboardFragmentMembersInjector;

    /**
     * Needs a builder whose build() has filled in defaults and checked errorHandler and
     * analyticsModule, because initialize reads every module field directly.
     */
    DaggerTransactionComponent(TransactionComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static TransactionComponentBuilder builder() {
        return new TransactionComponentBuilder();
    }


    @SuppressWarnings("unchecked")
    private void initialize(final TransactionComponentBuilder builder) {

        // Gson is set up first because both the converter factory and the error action take
        // gsonProvider; passing the field before it is assigned would hand them null.
        this.gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.apiModule));
        // One notification store per component, shared later by the download controller and the
        // notifier.
        this.notificationStoreProvider =
                DoubleCheck.provider(com.talvemex.telenor.mfs.injection.app.NotificationStoreFactory.create(builder.notificationModule));
        this.sslSocketFactoryProvider =
                DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
        this.deviceInfoProvider =
                DoubleCheck.provider(DeviceInfoFactory.create(builder.cacheModule));
        // The client factory takes the SSL socket factory and device info providers, so those two
        // assignments must stay above it.
        this.okHttpClientProvider =
                DoubleCheck.provider(
                        OkHttpClientFactory.create(
                                builder.networkModule, sslSocketFactoryProvider, deviceInfoProvider));
        this.converterFactoryProvider =
                DoubleCheck.provider(ConverterFactoryProvider.create(builder.apiModule, gsonProvider));
        // Retrofit depends on the client and converter providers; with DoubleCheck, the first
        // get() builds the client, then the converter, then Retrofit, and every later get()
        // returns that same Retrofit.
        this.retrofitProvider =
                DoubleCheck.provider(
                        RetrofitModule_ProvideRetrofitFactory.create(
                                builder.retrofitModule, okHttpClientProvider, converterFactoryProvider));
        // The account service shares the same Retrofit and device info instances as the
        // transaction data source below.
        this.accountServiceProvider =
                DoubleCheck.provider(AccountServiceFactory.create(
                        builder.appModule, retrofitProvider, deviceInfoProvider));
        this.encryptorProvider =
                DoubleCheck.provider(SessionModule_ProvideEncryptorFactory.create( builder.sessionModule));
        this.keyLockManagerProvider =
                DoubleCheck.provider(KeyLockManagerFactory.create( builder.cacheModule));
        // The cache takes the key lock manager provider, which is wrapped just above it.
        this.cacheProvider =
                DoubleCheck.provider(CacheFactory.create( builder.cacheModule,
                        keyLockManagerProvider));
        // Not wrapped in DoubleCheck, so every get() goes straight to AccountRepositoryFactory.
        // The notifier and the transaction data source each call it on their own, while the
        // service, encryptor and cache it draws on remain single instances.
        this.accountRepositoryProvider =
                AccountRepositoryFactory.create(
                        builder.appModule,
                        accountServiceProvider,
                        encryptorProvider,
                        cacheProvider);

        this.downloadControllerProvider = DoubleCheck.provider(DownloadControllerFactory.create( builder.repositoryModule, notificationStoreProvider));

        // The notifier needs the notification store, the account repository and the download
        // controller, so it comes after all three.
        this.notifierProvider = DoubleCheck.provider(NotifierFactory.create( builder.notificationModule, notificationStoreProvider, accountRepositoryProvider, downloadControllerProvider));

        // Not memoized; each get() calls ErrorHandlerProvider, which is given the builder's
        // ErrorHandler, Gson and the notifier.
        this.errorActionProvider = ErrorHandlerProvider.create( builder.errorHandler, gsonProvider, notifierProvider);

        // One data source per component, built from the shared Retrofit and device info plus one
        // account repository get().
        this.transactionDataSourceProvider = DoubleCheck.provider(TransactionModule_ProvideServiceFactory.create( builder.transactionModule, retrofitProvider, deviceInfoProvider, accountRepositoryProvider));

        // Not memoized: each get() wraps the single data source in a new TransactionRepository, so
        // separate get() calls yield separate repositories over the same data source.
        this.transactionServiceProvider = TransactionModule_ProvideRepositoryFactory.create( builder.transactionModule, transactionDataSourceProvider);

        // This tracker is separate from any HomeComponent's, since each component wraps its own
        // factory around its own AnalyticsModule.
        this.trackerProvider =
                DoubleCheck.provider(
                        AnalyticsModule_ProvideTrackerFactory.create(builder.analyticsModule));


        // The history injector takes the tracker; the dashboard injector below takes only the
        // error action and transaction service.
        this.transactionHistoryFragmentMembersInjector = TransactionHistoryFragment_MembersInjector.create(errorActionProvider, transactionServiceProvider, trackerProvider);
        this.transactionDashboardFragmentMembersInjector = TransactionDashboardFragment_MembersInjector.create(errorActionProvider, transactionServiceProvider);
    }


    /**
     * Delegates to the injector set in initialize; the fragment receives whatever members its
     * injector resolves from the providers above.
     */
    @Override
    public void inject(TransactionHistoryFragment fragment) {
        transactionHistoryFragmentMembersInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TransactionDashboardFragment fragment) {
        transactionDashboardFragmentMembersInjector.injectMembers(fragment);
    }
}
