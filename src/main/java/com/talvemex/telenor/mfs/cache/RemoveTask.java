/*
 * Lock callback that removes a key's entry from MapCache under that key's lock, so it never runs
 * alongside a PutTask for the same key.
 */
package com.talvemex.telenor.mfs.cache;

import de.jkeylockmanager.manager.ReturnValueLockCallback;

final class RemoveTask implements ReturnValueLockCallback {

    private final MapCache cache;

    private final String key;

    private RemoveTask(final MapCache cache, final String key) {
        this.cache = cache;
        this.key = key;
    }

    public static ReturnValueLockCallback create(final MapCache cache, final String key) {
        return new RemoveTask(cache, key);
    }

    @Override
    public Object doInLock() {
        // Returns the removed Subject, or null if absent.
        return this.cache.removeEntry(this.key);
    }
}
