package com.talvemex.telenor.mfs.di;

import com.google.a.k;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.data.device.DeviceInfo;
import com.talvemex.telenor.mfs.data.notification.NotificationHandler;
import com.talvemex.telenor.mfs.downloads.Notifier;
import com.talvemex.telenor.mfs.notification.NotificationStore;
import com.talvemex.telenor.mfs.di.app.analytics.AnalyticsFactory;
import com.talvemex.telenor.mfs.di.api.ConverterFactoryProvider;
import com.talvemex.telenor.mfs.di.api.GsonProvider;
import com.talvemex.telenor.mfs.di.app.crypto.EncryptorFactory;
import com.talvemex.telenor.mfs.di.app.error.ErrorHandlerFactory;
import com.talvemex.telenor.mfs.network.https.OkHttpClientFactory;
import com.talvemex.telenor.mfs.network.https.SslSocketFactoryFactory;
import com.talvemex.telenor.mfs.di.app.notification.NotificationHandlerFactory;
import com.talvemex.telenor.mfs.di.app.notification.NotificationStoreFactory;
import com.talvemex.telenor.mfs.di.app.notification.NotifierFactory;
import com.talvemex.telenor.mfs.network.RetrofitModule_ProvideRetrofitFactory;
import com.talvemex.telenor.mfs.di.cache.CacheFactory;
import com.talvemex.telenor.mfs.di.cache.LocalStoreFactory;
import com.talvemex.telenor.mfs.di.cache.TimeoutFactory;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.activity.MainActivity_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.ChangePin.ChangePinFragment;
import com.talvemex.telenor.mfs.ui.fragment.ChangePin.ChangePinFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.DeauthorizeFragment;
import com.talvemex.telenor.mfs.ui.fragment.DeauthorizeFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.WelcomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.WelcomeFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.login.LoginFragment;
import com.talvemex.telenor.mfs.ui.fragment.login.LoginFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.ConfirmPhoneFragment;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.ConfirmPhoneFragment_MembersInjector;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.OtpFragment;
import com.talvemex.telenor.mfs.ui.fragment.registerPhone.OtpFragment_MembersInjector;
import com.squareup.okhttp.OkHttpClient;

import javax.net.ssl.SSLSocketFactory;

import retrofit.Converter;
import retrofit.Retrofit;

/**
 * Wires every provider once, in initialize; field names do not always match what they hold, so go
 * by the type parameter.
 */
public final class DaggerAppComponent extends AppComponent {
    private d.a.a_2<SSLSocketFactory> sslSocketFactoryProvider;
    private d.a.a_2<DeviceInfo> apiConfigProvider;
    private d.a.a_2<OkHttpClient> okHttpClientProvider;
    private d.a.a_2<k> gsonProvider;
    private d.a.a_2<Converter.Factory> converterFactoryProvider;
    private d.a.a_2<Retrofit> retrofitProvider;
    private d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;
    private d.a.a_2<com.google.android.gms.analytics.k> trackerProvider;
    private d.a.a_2<AccountService> provideApiServiceProvider;
    private d.a.a_2<Encryptor> providesStatusProvider;
    private d.a.a_2<Cache> providesTimeoutProvider;
    private d.a.a_2<AccountRepository> provideRepositoryProvider;
    private d.a.a_2<NotificationStore> providePreferencesProvider;
    private d.a.a_2<NotificationHandler> providesActionProvider;
    private a.b_2<LoginFragment> loginFragmentMembersInjector;
    private a.b_2<WelcomeFragment> welcomeFragmentMembersInjector;

    private a.b_2<DeauthorizeFragment> loginMembersInjector;
    private a.b_2<ConfirmPhoneFragment> confirmPhoneFragmentMembersInjector;
    private a.b_2<OtpFragment> otpFragmentMembersInjector;
    private a.b_2<MainActivity> mainActivityMembersInjector;
    private a.b_2<ChangePinFragment> changeFragmentMembersInjector;
    private d.a.a_2<Notifier> providesNotifierProvider;
    private d.a.a_2<b.a.b.a_2> loggerProvider;

    /**
     * The builder is read only during initialize and is not kept.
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
        this.sslSocketFactoryProvider = a.a.a_2.a(SslSocketFactoryFactory.create(builder.sslModule));
        // Holds the DeviceInfo from the cache module; it feeds both the HTTP client and the API
        // service.
        this.apiConfigProvider = a.a.a_2.a(LocalStoreFactory.create(builder.cacheModule));
        this.okHttpClientProvider = a.a.a_2.a(OkHttpClientFactory.create(builder.sslModule, sslSocketFactoryProvider, apiConfigProvider));
        this.gsonProvider = a.a.a_2.a(GsonProvider.create(builder.gsonModule));
        this.converterFactoryProvider = a.a.a_2.a(ConverterFactoryProvider.create(builder.gsonModule, gsonProvider));
        this.retrofitProvider = a.a.a_2.a(RetrofitModule_ProvideRetrofitFactory.create(builder.retrofitModule, okHttpClientProvider, converterFactoryProvider));
        // builder.dataModule is the AppModule; builder.appModule is the ErrorHandler used for
        // errorHandlerProvider.
        this.provideApiServiceProvider = a.a.a_2.a(ApiServiceFactory.create(builder.dataModule, retrofitProvider, apiConfigProvider));
        this.providesStatusProvider = a.a.a_2.a(EncryptorFactory.create(builder.converterModule));
        // Comes from TimeoutFactory and must be set before the Cache provider below, which takes
        // it.
        this.loggerProvider = a.a.a_2.a(TimeoutFactory.create(builder.cacheModule));
        this.providesTimeoutProvider = a.a.a_2.a(CacheFactory.create(builder.cacheModule, loggerProvider));
        // Not wrapped like its neighbours: each b() call, including getRepository, creates a new
        // AccountRepositoryImpl.
        this.provideRepositoryProvider = AccountRepositoryFactory.create(builder.dataModule, provideApiServiceProvider, providesStatusProvider, providesTimeoutProvider);
        // Holds the NotificationStore; the notifier and the notification handler below both depend
        // on it.
        this.providePreferencesProvider = a.a.a_2.a(NotificationStoreFactory.create(builder.preferencesModule));
        this.providesNotifierProvider = a.a.a_2.a(NotifierFactory.create(builder.networkModule, providePreferencesProvider));
        // Needs the store, repository and notifier providers already set, so it comes after all
        // three.
        this.providesActionProvider = a.a.a_2.a(NotificationHandlerFactory.create(builder.preferencesModule, providePreferencesProvider, provideRepositoryProvider, providesNotifierProvider));
        // Also not wrapped; it must follow gsonProvider and providesActionProvider, which it
        // takes.
        this.errorHandlerProvider = ErrorHandlerFactory.create(builder.appModule, gsonProvider, providesActionProvider);
        this.trackerProvider = a.a.a_2.a(AnalyticsFactory.create(builder.analyticsModule));

        // Injectors are created after all providers exist because each one captures provider
        // fields at creation.
        this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(this.provideRepositoryProvider, this.errorHandlerProvider, this.providesNotifierProvider, this.trackerProvider);
        this.changeFragmentMembersInjector = ChangePinFragment_MembersInjector.create(this.errorHandlerProvider, this.provideRepositoryProvider, this.trackerProvider);
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(this.provideRepositoryProvider, this.providesNotifierProvider);
        this.confirmPhoneFragmentMembersInjector = ConfirmPhoneFragment_MembersInjector.create(this.provideRepositoryProvider, this.errorHandlerProvider);
        this.welcomeFragmentMembersInjector = WelcomeFragment_MembersInjector.create(this.trackerProvider);
        this.otpFragmentMembersInjector = OtpFragment_MembersInjector.create(this.provideRepositoryProvider, this.errorHandlerProvider);
        // This is DeauthorizeFragment's injector, stored in loginMembersInjector and used by
        // inject(DeauthorizeFragment).
        this.loginMembersInjector = DeauthorizeFragment_MembersInjector.create(this.provideRepositoryProvider, this.errorHandlerProvider);
    }

    @Override
    public void inject(LoginFragment loginFragment) {
        loginFragmentMembersInjector.a(loginFragment);
    }

    @Override
    public void inject(ChangePinFragment loginFragment) {
        changeFragmentMembersInjector.a(loginFragment);
    }

    @Override
    public void inject(MainActivity loginFragment) {
        mainActivityMembersInjector.a(loginFragment);
    }

    @Override
    public void inject(ConfirmPhoneFragment loginFragment) {
        confirmPhoneFragmentMembersInjector.a(loginFragment);
    }

    @Override
    public void inject(OtpFragment loginFragment) {
        otpFragmentMembersInjector.a(loginFragment);
    }

    @Override
    public void inject(DeauthorizeFragment loginFragment) {
        loginMembersInjector.a(loginFragment);
    }


    @Override
    public AccountRepository getRepository() {
        return provideRepositoryProvider.b();
    }
}
