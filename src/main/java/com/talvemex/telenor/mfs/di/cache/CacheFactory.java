package com.talvemex.telenor.mfs.di.cache;

import static dagger.internal.Preconditions.checkNotNull;

import com.talvemex.telenor.mfs.cache.Cache;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import de.jkeylockmanager.manager.KeyLockManager;

public final class CacheFactory implements Factory<Cache> {
    private final CacheModule module;
    private final Provider<KeyLockManager> keyLockManagerProvider;

    @Override
    public Cache get() {
        return provide();
    }

    /**
     * The lock manager provider must be non-null. The asserts check this only when assertions are
     * enabled.
     */
    public CacheFactory(CacheModule module, Provider<KeyLockManager> keyLockManagerProvider) {
        assert module != null;
        this.module = module;
        assert keyLockManagerProvider != null;
        this.keyLockManagerProvider = keyLockManagerProvider;
    }

    /**
     * DoubleCheck.lazy defers the lock manager lookup, so its provider is called only if
     * CacheModule still has to create the shared cache.
     */
    public Cache provide() {
        return checkNotNull(module.provideCache(DoubleCheck.lazy(keyLockManagerProvider)), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Cache> create(CacheModule module, Provider<KeyLockManager> keyLockManagerProvider) {
        return new CacheFactory(module, keyLockManagerProvider);
    }
}
