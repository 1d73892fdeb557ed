/*
 * Dagger members injector for MainActivity. It keeps one provider per injected field, and each
 * injectMembers call asks every provider for a value and writes it into the activity's @Inject
 * fields. The fields must therefore be visible within this package.
 */
package com.talvemex.telenor.mfs.ui.activity;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.DownloadController;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<AccountRepository> accountRepositoryProvider;
    private final Provider<DownloadController> downloadControllerProvider;

    public MainActivityMembersInjector(
            Provider<AccountRepository> accountRepositoryProvider, Provider<DownloadController> downloadControllerProvider) {
        // Assertions run only when enabled, so otherwise a null provider is accepted here and
        // fails later during injection.
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
        assert downloadControllerProvider != null;
        this.downloadControllerProvider = downloadControllerProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<AccountRepository> accountRepositoryProvider,
            Provider<DownloadController> downloadControllerProvider) {
        return new MainActivityMembersInjector(accountRepositoryProvider, downloadControllerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called again on each injection. Whether the same object comes back depends on
        // how the provider is scoped.
        instance.accountRepository = accountRepositoryProvider.get();
        instance.downloadController = downloadControllerProvider.get();
    }
}
