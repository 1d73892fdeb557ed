package com.talvemex.telenor.mfs.ui.fragment.login;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.DownloadController;

public final class LoginFragmentInjector implements a.b_2<LoginFragment> {
    private final d.a.a_2<AccountRepository> loginServiceProvider;

    private final d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider;

    private final d.a.a_2<DownloadController> authManagerProvider;

    private final d.a.a_2<com.google.android.gms.analytics.k> trackerProvider;

    public LoginFragmentInjector(
            d.a.a_2<AccountRepository> loginServiceProvider,
            d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
            d.a.a_2<DownloadController> authManagerProvider,
            d.a.a_2<com.google.android.gms.analytics.k> trackerProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider is stored
        // and fails with a NullPointerException on the first injection.
        assert loginServiceProvider != null;
        this.loginServiceProvider = loginServiceProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert authManagerProvider != null;
        this.authManagerProvider = authManagerProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Same as calling the constructor directly.
     */
    public static a.b_2<LoginFragment> create(
            d.a.a_2<AccountRepository> loginServiceProvider,
            d.a.a_2<f.c.b_2<Throwable>> errorHandlerProvider,
            d.a.a_2<DownloadController> authManagerProvider,
            d.a.a_2<com.google.android.gms.analytics.k> trackerProvider) {
        return new LoginFragmentInjector(
                loginServiceProvider, errorHandlerProvider, authManagerProvider, trackerProvider);
    }

    @Override
    public void a(LoginFragment instance) {
        // Fails with a clear message before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are package-private so that this class, in the same package, can assign them.
        // Every injection asks each provider for a value again.
        instance.loginService = loginServiceProvider.b();
        instance.errorHandler = errorHandlerProvider.b();
        instance.authManager = authManagerProvider.b();
        instance.tracker = trackerProvider.b();
    }
}
