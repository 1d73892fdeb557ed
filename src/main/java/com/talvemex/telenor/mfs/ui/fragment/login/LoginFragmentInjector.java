/*
 * Fills LoginFragment's four package-visible dependency fields from Dagger providers. The create
 * factory builds an injector holding one Provider per field. injectMembers then calls each
 * provider's get on every injection and assigns the result to the matching field. Whether get
 * returns a fresh or a shared instance depends on how each provider is bound.
 */
package com.talvemex.telenor.mfs.ui.fragment.login;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.DownloadController;
import javax.inject.Provider;
import dagger.MembersInjector;
import rx.functions.Action1;

public final class LoginFragmentInjector implements MembersInjector<LoginFragment> {
    private final Provider<AccountRepository> loginServiceProvider;

    private final Provider<Action1<Throwable>> errorHandlerProvider;

    private final Provider<DownloadController> downloadControllerProvider;

    private final Provider<com.google.android.gms.analytics.Tracker> trackerProvider;

    public LoginFragmentInjector(
            Provider<AccountRepository> loginServiceProvider,
            Provider<Action1<Throwable>> errorHandlerProvider,
            Provider<DownloadController> downloadControllerProvider,
            Provider<com.google.android.gms.analytics.Tracker> trackerProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later, at injection, with a NullPointerException.
        assert loginServiceProvider != null;
        this.loginServiceProvider = loginServiceProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert downloadControllerProvider != null;
        this.downloadControllerProvider = downloadControllerProvider;
        assert trackerProvider != null;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static factory taking the same arguments in the same order as the constructor.
     */
    public static MembersInjector<LoginFragment> create(
            Provider<AccountRepository> loginServiceProvider,
            Provider<Action1<Throwable>> errorHandlerProvider,
            Provider<DownloadController> downloadControllerProvider,
            Provider<com.google.android.gms.analytics.Tracker> trackerProvider) {
        return new LoginFragmentInjector(
                loginServiceProvider, errorHandlerProvider, downloadControllerProvider, trackerProvider);
    }

    @Override
    public void injectMembers(LoginFragment instance) {
        // A null fragment is rejected up front with a clear message instead of failing on the
        // first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.loginService = loginServiceProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.downloadController = downloadControllerProvider.get();
        instance.tracker = trackerProvider.get();
    }
}
