/*
 * Builds the payment screens' dependency graph and injects their fragments. initialize turns the
 * modules held by a ComponentBuilder into a chain of providers: the SSL socket factory and device
 * info feed the HTTP client, which with the Gson-based converter feeds Retrofit, which feeds the
 * account service, the account repository, the API client and finally WalletApi. Most providers
 * are wrapped in DoubleCheck, so each value is made once on first request and then shared within
 * this component. accountRepositoryProvider, errorHandlerProvider and apiErrorProvider are not
 * wrapped, so their factories run on every request. Each inject method hands the fragment to the
 * MembersInjector prepared for its type.
 */
package com.talvemex.telenor.mfs.di.component;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import retrofit.Converter;
import retrofit.Response;
import retrofit.Retrofit;

import com.squareup.okhttp.OkHttpClient;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.wallet.WalletApi;
import com.talvemex.telenor.mfs.di.AccountRepositoryFactory;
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
import com.talvemex.telenor.mfs.injection.app.DownloadControllerFactory;
import com.talvemex.telenor.mfs.injection.app.NotifierFactory;
import com.talvemex.telenor.mfs.session.SessionModule_ProvideEncryptorFactory;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankBalanceFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankBalanceFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankInFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankInFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankOutFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankOutFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashInFragment;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashInFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashOutFragment;
import com.talvemex.telenor.mfs.ui.fragment.cash.CashOutFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.money.MoneyToMobileFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.MoneyToMobileFragmentMembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.money.MoneyToOtcFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.MoneyToOtcFragmentMembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.money.PayMerchantFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.PayMerchantFragmentMembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.money.ReceiveCustomerMoneyFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.ReceiveCustomerMoneyFragmentMembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.wallet.BalanceDashboardFragment;
import com.talvemex.telenor.mfs.ui.fragment.wallet.BalanceDashboardInjector;
import rx.functions.Action1;
import rx.functions.Func1;
import de.jkeylockmanager.manager.KeyLockManager;

public final class DaggerPaymentComponent extends PaymentComponent {

    /**
     * One injector per fragment type, assigned once in initialize and read only by the matching
     * inject overload.
     */
    private MembersInjector<MoneyToMobileFragment> moneyToMobileInjector;
    private MembersInjector<MoneyToOtcFragment> moneyToOtcInjector;
    private MembersInjector<CashInFragment> cashInInjector;
    private MembersInjector<CashOutFragment> cashOutInjector;
    private MembersInjector<BankInFragment> bankInInjector;
    private MembersInjector<BankOutFragment> bankOutInjector;
    private MembersInjector<BankBalanceFragment> bankBalanceInjector;
    private MembersInjector<PayMerchantFragment> payMerchantInjector;
    private MembersInjector<ReceiveCustomerMoneyFragment> receiveMoneyInjector;
    private MembersInjector<BalanceDashboardFragment> balanceDashboardInjector;

    /**
     * Graph nodes assigned in initialize; the DoubleCheck-wrapped ones act as single instances for
     * the life of this component, not across components.
     */
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<com.google.gson.Gson> gsonProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<AccountService> accountServiceProvider;
    private Provider<Encryptor> encryptorProvider;
    private Provider<Cache> cacheProvider;
    private Provider<KeyLockManager> keyLockManagerProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<MfsApiClient> mfsApiClientProvider;
    private Provider<WalletApi> walletApiProvider;
    private Provider<NotificationStore> notificationStoreProvider;
    private Provider<DownloadController> downloadControllerProvider;
    private Provider<Notifier> notifierProvider;
    private Provider<Converter.Factory> converterFactory;
    private Provider<SSLSocketFactory> sslSocketFactory;

    /**
     * Error reporting, API error mapping and analytics, handed to the fragment injectors alongside
     * walletApiProvider.
     */
    private Provider<Action1<Throwable>> errorHandlerProvider;
    private Provider<Func1<Response<?>, android.support.v4.util.Pair<String, String>>> apiErrorProvider;
    private Provider<com.google.android.gms.analytics.Tracker> trackerProvider;

    /**
     * Every provider and injector is assigned before the constructor returns, so inject can be
     * called on any finished instance.
     */
    DaggerPaymentComponent(final ComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new builder on each call; the component reads that builder's module fields only
     * during initialize.
     */
    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Order matters here: each create call receives provider fields assigned above it, and a field
     * read before its own assignment would still be null and be stored inside the factory.
     */
    private void initialize(final ComponentBuilder builder) {

        // Assigned first because okHttpClientProvider needs it as an argument.
        sslSocketFactory = DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
        // DoubleCheck keeps one DeviceInfoProvider per component.
        deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(builder.cacheModule));
        // The HTTP client depends on both the SSL socket factory and device info, so those two
        // must already be set.
        okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, sslSocketFactory, deviceInfoProvider));

        // Gson and the converter factory come from builder.apiModule.
        gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.apiModule));
        // converterFactory takes gsonProvider, so the converter and the error handler below share
        // the same single Gson.
        converterFactory = DoubleCheck.provider(ConverterFactoryProvider.create(builder.apiModule, gsonProvider));

        // Retrofit combines the one HTTP client and the one converter; the account service and the
        // API client are built on this same instance.
        retrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(builder.retrofitModule, okHttpClientProvider, converterFactory));

        // The account service uses Retrofit and device info, both assigned above, and it is later
        // fed into the account repository.
        accountServiceProvider = DoubleCheck.provider(com.talvemex.telenor.mfs.di.AccountServiceFactory.create(builder.appModule, retrofitProvider, deviceInfoProvider));
        // The single Encryptor is shared by the account repository and by WalletApi.
        encryptorProvider = DoubleCheck.provider(SessionModule_ProvideEncryptorFactory.create(builder.sessionModule));

        // One lock manager per component is handed to CacheFactory. The cache itself is static in
        // CacheModule, so only the lock manager seen at its first creation is used.
        keyLockManagerProvider = DoubleCheck.provider(KeyLockManagerFactory.create(builder.cacheModule));
        // cacheProvider depends on keyLockManagerProvider, so the lock manager line must come
        // first.
        cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.cacheModule, keyLockManagerProvider));

        // Not wrapped in DoubleCheck: the factory runs again for each consumer's request, so the
        // API client and the notifier may each hold a different AccountRepository.
        accountRepositoryProvider = AccountRepositoryFactory.create(builder.appModule, accountServiceProvider, encryptorProvider, cacheProvider);
        // Resolved once per component, so it captures a single AccountRepository from
        // accountRepositoryProvider.
        mfsApiClientProvider = DoubleCheck.provider(MfsApiClientFactory.create(builder.serviceModule, retrofitProvider, deviceInfoProvider, accountRepositoryProvider));

        // WalletApi combines the single API client and Encryptor; every fragment injector below
        // receives this one provider.
        walletApiProvider = DoubleCheck.provider(WalletApiFactory.create(builder.serviceModule, mfsApiClientProvider, encryptorProvider));

        // downloadControllerProvider and notifierProvider share this provider, so both see the same
        // NotificationStore.
        notificationStoreProvider = DoubleCheck.provider(com.talvemex.telenor.mfs.injection.app.NotificationStoreFactory.create(builder.notificationModule));
        // The download controller shares notificationStoreProvider with the notifier.
        downloadControllerProvider = DoubleCheck.provider(DownloadControllerFactory.create(builder.repositoryModule, notificationStoreProvider));
        // The notifier needs the store, the account repository and the download controller, so it
        // must be assigned after all three.
        notifierProvider = DoubleCheck.provider(NotifierFactory.create(builder.notificationModule, notificationStoreProvider, accountRepositoryProvider, downloadControllerProvider));

        // Unscoped: each request builds a handler from the shared Gson and notifier; it takes
        // builder.errorHandler as its module.
        errorHandlerProvider = ErrorHandlerProvider.create(builder.errorHandler, gsonProvider, notifierProvider);
        // Maps a Retrofit Response to a pair of strings; unscoped, so each injection may get its
        // own mapper.
        apiErrorProvider = ErrorMapperProvider.create(builder.apiModule);

        // builder.analyticsModule is required. build() refuses to proceed without it.
        trackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackerFactory.create(builder.analyticsModule));

        // The injector create methods take their providers in differing orders, such as
        // PayMerchant with apiErrorProvider last; each call must match its own injector's
        // parameter list or the wrong provider is injected.
        moneyToMobileInjector = MoneyToMobileFragmentMembersInjector.create(walletApiProvider, errorHandlerProvider, apiErrorProvider, trackerProvider);
        moneyToOtcInjector = MoneyToOtcFragmentMembersInjector.create(walletApiProvider, errorHandlerProvider, apiErrorProvider, trackerProvider);
        cashInInjector = CashInFragment_MembersInjector.create(walletApiProvider, errorHandlerProvider, trackerProvider);
        cashOutInjector = CashOutFragment_MembersInjector.create(walletApiProvider, errorHandlerProvider, trackerProvider);
        bankInInjector = BankInFragment_MembersInjector.create(walletApiProvider, errorHandlerProvider, trackerProvider);
        bankOutInjector = BankOutFragment_MembersInjector.create(walletApiProvider, errorHandlerProvider, trackerProvider);
        bankBalanceInjector = BankBalanceFragment_MembersInjector.create(walletApiProvider, errorHandlerProvider, trackerProvider);
        payMerchantInjector = PayMerchantFragmentMembersInjector.create(walletApiProvider, errorHandlerProvider, trackerProvider, apiErrorProvider);
        receiveMoneyInjector = ReceiveCustomerMoneyFragmentMembersInjector.create(walletApiProvider, errorHandlerProvider, apiErrorProvider, trackerProvider);

        // The balance dashboard receives only the wallet API and the error handler, with no
        // tracker or error mapper.
        balanceDashboardInjector = BalanceDashboardInjector.create(walletApiProvider, errorHandlerProvider);
    }

    /**
     * Each inject overload delegates to its own injector; the overload is chosen at compile time
     * from the fragment's declared type, so a fragment passed as a supertype does not reach these.
     */
    @Override
    public void inject(MoneyToMobileFragment fragment) {
        moneyToMobileInjector.injectMembers(fragment);
    }

    @Override
    public void inject(MoneyToOtcFragment fragment) {
        moneyToOtcInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CashInFragment fragment) {
        cashInInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CashOutFragment fragment) {
        cashOutInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BankInFragment fragment) {
        bankInInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BankOutFragment fragment) {
        bankOutInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BankBalanceFragment fragment) {
        bankBalanceInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PayMerchantFragment fragment) {
        payMerchantInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ReceiveCustomerMoneyFragment fragment) {
        receiveMoneyInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BalanceDashboardFragment fragment) {
        balanceDashboardInjector.injectMembers(fragment);
    }
}
