package com.talvemex.telenor.mfs.di;

import com.talvemex.telenor.mfs.data.account.AccountRepository;
import com.talvemex.telenor.mfs.data.account.AccountService;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.crypto.Encryptor;

/**
 * Builds a fresh repository on every b() call and resolves all three providers each time.
 */
public final class AccountRepositoryFactory implements a.a.b_2<AccountRepository> {
    
    @Override public AccountRepository b() {
        return createRepository();
    }
    
    private final AppModule appModule;
    
    private final d.a.a_2<AccountService> apiServiceProvider;
    
    private final d.a.a_2<Encryptor> tokenStoreProvider;
    
    private final d.a.a_2<Cache> repositoryProvider;
    
    public AccountRepositoryFactory(AppModule module, d.a.a_2<AccountService> apiServiceProvider, d.a.a_2<Encryptor> tokenStoreProvider, d.a.a_2<Cache> repositoryProvider) { 
        // Java assertions run only when enabled, so with them off a null argument is stored and
        // fails later, at b().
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
        return a.a.c_2.a(
            appModule.provideRepository(apiServiceProvider.b(), tokenStoreProvider.b(), repositoryProvider.b()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<AccountRepository> create(AppModule module, d.a.a_2<AccountService> apiServiceProvider, d.a.a_2<Encryptor> tokenStoreProvider, d.a.a_2<Cache> repositoryProvider) {
        return new AccountRepositoryFactory(module, apiServiceProvider, tokenStoreProvider, repositoryProvider);
    }
}
