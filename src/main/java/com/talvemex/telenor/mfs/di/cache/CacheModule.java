package com.talvemex.telenor.mfs.di.cache;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.talvemex.telenor.mfs.deviceinfo.DeviceInfoProvider;
import com.talvemex.telenor.mfs.data.deviceinfo.LocalStore;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.cache.MapCache;

import dagger.Lazy;

/**
 * Holds the cache as a static field, so every CacheModule and every component built from it share
 * one instance.
 */
public class CacheModule {

    private static Cache cache = null;

    LocalStore createLocalStore() {
        return new DeviceInfoProvider();
    }

    public Cache provideCache(final Lazy<b.a.b.a_2> timeoutSupplier) {
        // One cache instance is shared by every module instance
        if (cache == null) {
            // The inner re-check stops two threads that both saw null from each building a cache.
            // Later calls ignore their timeout supplier.
            synchronized (CacheModule.class) {
                if (cache == null) {
                    cache = new MapCache(timeoutSupplier.get(), new HashMap<>(2));
                }

            }
        }

        return cache;
    }

    public b.a.b.a_2 provideTimeout() {
        // 62000 ms is 62 seconds.
        return b.a.b.b_2.a(62000L, TimeUnit.MILLISECONDS);
    }

}
