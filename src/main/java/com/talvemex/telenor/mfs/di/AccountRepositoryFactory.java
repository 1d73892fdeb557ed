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
    
    private final Provider<AccountService> accountServiceProvider;
    
    private final Provider<Encryptor> encryptorProvider;
    
    private final Provider<Cache> cacheProvider;
    
    public AccountRepositoryFactory(AppModule module, Provider<AccountService> accountServiceProvider, Provider<Encryptor> encryptorProvider, Provider<Cache> cacheProvider) { 
        // Java assertions run only when enabled, so with them off a null argument is stored and
        // fails later, at get().
        assert module != null;
        this.appModule = module;
        assert accountServiceProvider != null;
        this.accountServiceProvider = accountServiceProvider;
        assert encryptorProvider != null;
        this.encryptorProvider = encryptorProvider;
        assert cacheProvider != null;
        this.cacheProvider = cacheProvider;
    }

    public AccountRepository createRepository() {
        // Provider order must match provideAccountRepository: service, Encryptor, Cache.
        return Preconditions.checkNotNull(
            appModule.provideAccountRepository(accountServiceProvider.get(), encryptorProvider.get(), cacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AccountRepository> create(AppModule module, Provider<AccountService> accountServiceProvider, Provider<Encryptor> encryptorProvider, Provider<Cache> cacheProvider) {
        return new AccountRepositoryFactory(module, accountServiceProvider, encryptorProvider, cacheProvider);
    }
}
