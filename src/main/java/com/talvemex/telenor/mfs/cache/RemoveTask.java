package com.talvemex.telenor.mfs.cache;

import b.a.b.d_2;

/**
 * Deferred removal for one key; running it returns the removed entry, or null if there was none.
 */
final class RemoveTask implements d_2 {

    private final MapCache cache;

    private final String key;

    private RemoveTask(final MapCache cache, final String key) {
        this.cache = cache;
        this.key = key;
    }

    public static d_2 create(final MapCache cache, final String key) {
        return new RemoveTask(cache, key);
    }

    @Override
    public Object a() {
        return this.cache.removeEntry(this.key);
    }
}
