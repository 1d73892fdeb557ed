/*
 * Builds and holds the app's dependency graph from the modules in an AppComponentBuilder.
 * initialize creates one provider per dependency in dependency order. It wraps most of them in
 * DoubleCheck, so each object is created on the first get() and reused after that. The members
 * injectors, built last, take those providers, and each inject method hands its screen to the
 * matching injector. The component is made through builder(), whose build() calls the
 * package-private constructor.
 */
package com.talvemex.telenor.mfs.di;

import com.google.gson.Gson;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.di.home.AnalyticsModule_ProvideTrackerFactory;
import com.talvemex.telenor.mfs.di.api.ConverterFactoryProvider;
import com.talvemex.telenor.mfs.di.api.GsonProvider;
import com.talvemex.telenor.mfs.session.SessionModule_ProvideEncryptorFactory;
import com.talvemex.telenor.mfs.errors.ErrorHandlerProvider;
import com.talvemex.telenor.mfs.network.https.OkHttpClientFactory;
import com.talvemex.telenor.mfs.network.https.SslSocketFactoryFactory;
import com.talvemex.telenor.mfs.injection.app.NotifierFactory;
import com.talvemex.telenor.mfs.injection.app.DownloadControllerFactory;
import com.talvemex.telenor.mfs.network.RetrofitModule_ProvideRetrofitFactory;
import com.talvemex.telenor.mfs.di.cache.CacheFactory;
import com.talvemex.telenor.mfs.di.cache.DeviceInfoFactory;
import com.talvemex.telenor.mfs.di.cache.KeyLockManagerFactory;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.activity.MainActivityMembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.ChangePin.ChangePinFragment;
import com.talvemex.telenor.mfs.ui.fragment.ChangePin.ChangePinFragmentMembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.DeauthorizeFragment;
import com.talvemex.telenor.mfs.ui.fragment.DeauthorizeFragmentInjector;
import com.talvemex.telenor.mfs.ui.fragment.WelcomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.WelcomeFragmentInjector;
import com.talvemex.telenor.mfs.ui.fragment.login.LoginFragment;
import com.talvemex.telenor.mfs.ui.fragment.login.LoginFragmentInjector;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.ConfirmPhoneFragment;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.ConfirmPhoneFragmentInjector;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.OtpFragment;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.OtpFragment_MembersInjector;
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
    /**
     * Set only in initialize; most of these hold DoubleCheck wrappers, and the ones left unwrapped
     * create a new object on every get().
     */
    private Provider<SSLSocketFactory> sslSocketFactoryProvider;
    private Provider<DeviceInfo> deviceInfoProvider;
    private Provider<OkHttpClient> okHttpClientProvider;
    private Provider<Gson> gsonProvider;
    private Provider<Converter.Factory> converterFactoryProvider;
    private Provider<Retrofit> retrofitProvider;
    private Provider<Action1<Throwable>> errorHandlerProvider;
    private Provider<com.google.android.gms.analytics.Tracker> trackerProvider;
    private Provider<AccountService> accountServiceProvider;
    private Provider<Encryptor> encryptorProvider;
    private Provider<Cache> cacheProvider;
    private Provider<AccountRepository> accountRepositoryProvider;
    private Provider<NotificationStore> notificationStoreProvider;
    private Provider<Notifier> notifierProvider;
    /**
     * Each injector is created once in initialize and reused by every inject call of its type.
     */
    private MembersInjector<LoginFragment> loginFragmentMembersInjector;
    private MembersInjector<WelcomeFragment> welcomeFragmentMembersInjector;

    private MembersInjector<DeauthorizeFragment> deauthorizeFragmentMembersInjector;
    private MembersInjector<ConfirmPhoneFragment> confirmPhoneFragmentMembersInjector;
    private MembersInjector<OtpFragment> otpFragmentMembersInjector;
    private MembersInjector<MainActivity> mainActivityMembersInjector;
    private MembersInjector<ChangePinFragment> changePinFragmentMembersInjector;
    private Provider<DownloadController> downloadControllerProvider;
    private Provider<KeyLockManager> keyLockManagerProvider;

    /**
     * The assert only runs with assertions enabled; without them a null builder fails inside
     * initialize at its first field read.
     */
    DaggerAppComponent(AppComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppComponentBuilder builder) {
        // DoubleCheck.provider memoises the factory: the first get() builds the SSLSocketFactory,
        // and later calls return that same object.
        this.sslSocketFactoryProvider = DoubleCheck.provider(SslSocketFactoryFactory.create(builder.networkModule));
        this.deviceInfoProvider = DoubleCheck.provider(DeviceInfoFactory.create(builder.cacheModule));
        // Takes the SSL and DeviceInfo providers from the two lines above, so those lines must
        // stay first.
        this.okHttpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(builder.networkModule, sslSocketFactoryProvider, deviceInfoProvider));
        // Gson is shared: the converter factory below and the error handler provider both take
        // this provider.
        this.gsonProvider = DoubleCheck.provider(GsonProvider.create(builder.apiModule));
        this.converterFactoryProvider = DoubleCheck.provider(ConverterFactoryProvider.create(builder.apiModule, gsonProvider));
        // Retrofit is built from the cached client and converter factory, which in turn need the
        // network module, SSL factory, device info and Gson.
        this.retrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(builder.retrofitModule, okHttpClientProvider, converterFactoryProvider));
        // Wrapped, so every consumer shares one RemoteService built from the single Retrofit and
        // DeviceInfo.
        this.accountServiceProvider = DoubleCheck.provider(AccountServiceFactory.create(builder.appModule, retrofitProvider, deviceInfoProvider));
        // The Encryptor from SessionModule is shared through DoubleCheck by every repository
        // created below.
        this.encryptorProvider = DoubleCheck.provider(SessionModule_ProvideEncryptorFactory.create(builder.sessionModule));
        // Comes from KeyLockManagerFactory and must be set before the Cache provider below, which takes
        // it.
        this.keyLockManagerProvider = DoubleCheck.provider(KeyLockManagerFactory.create(builder.cacheModule));
        // A single Cache instance, built with the shared KeyLockManager, backs every repository.
        this.cacheProvider = DoubleCheck.provider(CacheFactory.create(builder.cacheModule, keyLockManagerProvider));
        // Not wrapped like its neighbours: each get() call, including getRepository, creates a new
        // AccountRepositoryImpl.
        this.accountRepositoryProvider = AccountRepositoryFactory.create(builder.appModule, accountServiceProvider, encryptorProvider, cacheProvider);
        // The store is shared between the download controller and the notifier below.
        this.notificationStoreProvider = DoubleCheck.provider(com.talvemex.telenor.mfs.injection.app.NotificationStoreFactory.create(builder.notificationModule));
        // Created once and shared by the MainActivity and LoginFragment injectors and by the
        // notifier.
        this.downloadControllerProvider = DoubleCheck.provider(DownloadControllerFactory.create(builder.repositoryModule, notificationStoreProvider));
        // Needs the store, repository and download controller providers, so it follows all three.
        this.notifierProvider = DoubleCheck.provider(NotifierFactory.create(builder.notificationModule, notificationStoreProvider, accountRepositoryProvider, downloadControllerProvider));
        // Also not wrapped; it must follow gsonProvider and notifierProvider, which it
        // takes.
        this.errorHandlerProvider = ErrorHandlerProvider.create(builder.errorHandler, gsonProvider, notifierProvider);
        // Built from the AnalyticsModule that AppComponent.create passes in; the builder refuses
        // to build without it.
        this.trackerProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackerFactory.create(builder.analyticsModule));

        // Injectors come last because they take the finished providers; the login injector gets a
        // repository provider that yields a fresh repository on each get().
        this.loginFragmentMembersInjector = LoginFragmentInjector.create(this.accountRepositoryProvider, this.errorHandlerProvider, this.downloadControllerProvider, this.trackerProvider);
        this.changePinFragmentMembersInjector = ChangePinFragmentMembersInjector.create(this.errorHandlerProvider, this.accountRepositoryProvider, this.trackerProvider);
        this.mainActivityMembersInjector = MainActivityMembersInjector.create(this.accountRepositoryProvider, this.downloadControllerProvider);
        this.confirmPhoneFragmentMembersInjector = ConfirmPhoneFragmentInjector.create(this.accountRepositoryProvider, this.errorHandlerProvider);
        this.welcomeFragmentMembersInjector = WelcomeFragmentInjector.create(this.trackerProvider);
        this.otpFragmentMembersInjector = OtpFragment_MembersInjector.create(this.accountRepositoryProvider, this.errorHandlerProvider);
        this.deauthorizeFragmentMembersInjector = DeauthorizeFragmentInjector.create(this.accountRepositoryProvider, this.errorHandlerProvider);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        // Hands the fragment to its injector, which fills its fields from the providers above.
        loginFragmentMembersInjector.injectMembers(loginFragment);
    }

    @Override
    public void inject(ChangePinFragment changePinFragment) {
        changePinFragmentMembersInjector.injectMembers(changePinFragment);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        mainActivityMembersInjector.injectMembers(mainActivity);
    }

    @Override
    public void inject(ConfirmPhoneFragment confirmPhoneFragment) {
        confirmPhoneFragmentMembersInjector.injectMembers(confirmPhoneFragment);
    }

    @Override
    public void inject(OtpFragment otpFragment) {
        otpFragmentMembersInjector.injectMembers(otpFragment);
    }

    @Override
    public void inject(DeauthorizeFragment deauthorizeFragment) {
        deauthorizeFragmentMembersInjector.injectMembers(deauthorizeFragment);
    }


    @Override
    public AccountRepository getRepository() {
        // Returns a new AccountRepositoryImpl on each call, built around the shared service,
        // encryptor and cache.
        return accountRepositoryProvider.get();
    }
}
