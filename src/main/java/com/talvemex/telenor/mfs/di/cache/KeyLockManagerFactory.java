/*
 * Adapts CacheModule.provideKeyLockManager to Dagger's Factory interface, so each get call yields
 * a new lock manager with a 62000 ms timeout; CacheFactory can take this as its lock manager
 * provider.
 */
package com.talvemex.telenor.mfs.di.cache;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;
import de.jkeylockmanager.manager.KeyLockManager;

public final class KeyLockManagerFactory implements Factory<KeyLockManager> {
    private final CacheModule module;

    @Override
    public KeyLockManager get() {
        return provide();
    }

    public KeyLockManagerFactory(CacheModule module) {
        assert module != null;
        this.module = module;
    }

    public KeyLockManager provide() {
        return checkNotNull(module.provideKeyLockManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<KeyLockManager> create(CacheModule module) {
        return new KeyLockManagerFactory(module);
    }
}
