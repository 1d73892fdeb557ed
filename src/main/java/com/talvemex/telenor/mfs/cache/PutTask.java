package com.talvemex.telenor.mfs.cache;

import b.a.b.c_2;
import f.c.f_2;

/**
 * Deferred load for one key; running it calls the loader only if the key is still absent.
 */
final class PutTask implements c_2 {

    private final MapCache cache;

    private final String key;

    private final f_2 loader;

    private PutTask(final MapCache cache, final String key, final f_2 loader) {
        this.cache = cache;
        this.key = key;
        this.loader = loader;
    }

    public static c_2 create(final MapCache cache, final String key, final f_2 loader) {
        return new PutTask(cache, key, loader);
    }

    @Override
    public void a() {
        this.cache.loadIfAbsent(this.key, this.loader);
    }
}
