package com.talvemex.telenor.mfs.di.cache;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

public final class TimeoutFactory implements Factory<b.a.b.a_2> {
    private final CacheModule module;

    @Override
    public b.a.b.a_2 get() {
        return provide();
    }

    public TimeoutFactory(CacheModule module) {
        assert module != null;
        this.module = module;
    }

    /**
     * Builds a fresh value on every call. A null result throws NullPointerException with this
     * message instead of reaching callers.
     */
    public b.a.b.a_2 provide() {
        return checkNotNull(module.provideTimeout(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<b.a.b.a_2> create(CacheModule module) {
        return new TimeoutFactory(module);
    }
}
