/*
 * Lock callback that MapCache hands to the lock manager, so the load for a key runs while that
 * key's lock is held.
 */
package com.talvemex.telenor.mfs.cache;

import de.jkeylockmanager.manager.LockCallback;
import rx.functions.Func0;

final class PutTask implements LockCallback {

    private final MapCache cache;

    private final String key;

    private final Func0 loader;

    private PutTask(final MapCache cache, final String key, final Func0 loader) {
        this.cache = cache;
        this.key = key;
        this.loader = loader;
    }

    public static LockCallback create(final MapCache cache, final String key, final Func0 loader) {
        return new PutTask(cache, key, loader);
    }

    @Override
    public void doInLock() {
        // A second caller that also saw the key absent finds the first caller's entry here and
        // skips its loader.
        this.cache.loadIfAbsent(this.key, this.loader);
    }
}
