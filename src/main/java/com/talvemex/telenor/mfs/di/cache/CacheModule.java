package com.talvemex.telenor.mfs.di.cache;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.talvemex.telenor.mfs.deviceinfo.DeviceInfoProvider;
import com.talvemex.telenor.mfs.deviceinfo.DeviceInfo;
import com.talvemex.telenor.mfs.cache.Cache;
import com.talvemex.telenor.mfs.cache.MapCache;

import dagger.Lazy;
import de.jkeylockmanager.manager.KeyLockManager;
import de.jkeylockmanager.manager.KeyLockManagers;

/**
 * Holds the cache as a static field, so every CacheModule and every component built from it share
 * one instance.
 */
public class CacheModule {

    private static volatile Cache cache = null;

    DeviceInfo provideDeviceInfo() {
        return new DeviceInfoProvider();
    }

    public Cache provideCache(final Lazy<KeyLockManager> keyLockManager) {
        // One cache instance is shared by every module instance
        if (cache == null) {
            // The inner re-check stops two threads that both saw null from each building a cache.
            // Later calls ignore their lock manager supplier.
            synchronized (CacheModule.class) {
                if (cache == null) {
                    cache = new MapCache(keyLockManager.get(), new HashMap<>(2));
                }

            }
        }

        return cache;
    }

    public KeyLockManager provideKeyLockManager() {
        // 62000 ms is 62 seconds.
        return KeyLockManagers.newLock(62000L, TimeUnit.MILLISECONDS);
    }

}
