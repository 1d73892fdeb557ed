package com.talvemex.telenor.mfs.di.cache;

import static dagger.internal.Preconditions.checkNotNull;

import com.talvemex.telenor.mfs.data.deviceinfo.LocalStore;

import dagger.internal.Factory;

public final class LocalStoreFactory implements Factory<LocalStore> {
    private final CacheModule module;

    @Override
    public LocalStore get() {
        return provide();
    }

    /**
     * Asserts run only when assertions are enabled. Otherwise a null module fails later, inside
     * provide().
     */
    public LocalStoreFactory(CacheModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Each call builds a new DeviceInfoProvider. AppComponent wraps this factory in DoubleCheck so
     * one is shared per component.
     */
    public LocalStore provide() {
        return checkNotNull(module.createLocalStore(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocalStore> create(CacheModule module) {
        return new LocalStoreFactory(module);
    }
}
