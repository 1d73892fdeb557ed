package com.talvemex.telenor.mfs.ui.activity;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.downloads.DownloadController;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the two injected fields of MainActivity. get() is called on every injection, so whether
 * instances are shared depends on the providers.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
    private final Provider<AccountRepository> apiServiceProvider;
    private final Provider<DownloadController> sessionManagerProvider;

    public MainActivityMembersInjector(
            Provider<AccountRepository> apiServiceProvider, Provider<DownloadController> sessionManagerProvider) {
        // Java checks these only when assertions are enabled. Otherwise a null provider fails
        // later, in injectMembers.
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert sessionManagerProvider != null;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<MainActivity> create(
            Provider<AccountRepository> apiServiceProvider,
            Provider<DownloadController> sessionManagerProvider) {
        return new MainActivityMembersInjector(apiServiceProvider, sessionManagerProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null target throws at once instead of being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.apiService = apiServiceProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
    }
}
