package com.talvemex.telenor.mfs.di;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.crypto.Encryptor;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Builds a fresh repository on every get() call and resolves all three providers each time.
 */
public final class AccountRepositoryFactory implements Factory<AccountRepository> {
    
    @Override public AccountRepository get() {
        return createRepository();
    }
    
    private final AppModule appModule;
    
    private final Provider<AccountService> apiServiceProvider;
    
    private final Provider<Encryptor> tokenStoreProvider;
    
    private final Provider<Cache> repositoryProvider;
    
    public AccountRepositoryFactory(AppModule module, Provider<AccountService> apiServiceProvider, Provider<Encryptor> tokenStoreProvider, Provider<Cache> repositoryProvider) { 
        // Java assertions run only when enabled, so with them off a null argument is stored and
        // fails later, at get().
        assert module != null;
        this.appModule = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert tokenStoreProvider != null;
        this.tokenStoreProvider = tokenStoreProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
    }

    public AccountRepository createRepository() {
        // Provider order must match provideRepository: service, Encryptor, Cache.
        return Preconditions.checkNotNull(
            appModule.provideRepository(apiServiceProvider.get(), tokenStoreProvider.get(), repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountRepository> create(AppModule module, Provider<AccountService> apiServiceProvider, Provider<Encryptor> tokenStoreProvider, Provider<Cache> repositoryProvider) {
        return new AccountRepositoryFactory(module, apiServiceProvider, tokenStoreProvider, repositoryProvider);
    }
}
