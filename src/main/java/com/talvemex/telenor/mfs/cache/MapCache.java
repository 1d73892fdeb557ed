package com.talvemex.telenor.mfs.cache;

import de.jkeylockmanager.manager.KeyLockManager;
import rx.functions.Func0;
import rx.subjects.Subject;

import java.util.Map;

/**
 * Entries live in the given map; loads and removals are handed to the lock manager as tasks
 * instead of being done inline.
 */
public class MapCache implements Cache {

    private final KeyLockManager lockManager;

    private final Map<String, Subject> entries;

    public MapCache(final KeyLockManager lockManager, final Map<String, Subject> entries) {
        this.lockManager = lockManager;
        this.entries = entries;
    }

    @Override
    public <T, R> Subject<T, R> getOrLoad(final String key, final Func0<Subject<T, R>> loader) {

        /* fail-fast */
        if (this.entries.get(key) == null) {

            /* hand the load to the lock manager */
            this.lockManager.executeLocked(key, PutTask.create(this, key, loader));
        }

        // Read again after the hand-off; the assert expects the PutTask to have stored the entry
        // by the time lockManager.executeLocked returns.
        final Subject object = this.entries.get(key);

        assert object != null;

        return object;
    }

    /* package */ final void loadIfAbsent(final String key, final Func0 loader) {

        // Checked again when the task runs, so a key stored in the meantime does not call the
        // loader again.
        if (this.entries.get(key) == null) {

            final Object loadedObject = loader.call();

            this.entries.put(key, (Subject) loadedObject);
        }
    }

    @Override
    public void evict(final String key) {

        /* fail-fast */
        final Subject object = this.entries.get(key);

        // An absent key is a no-op; no task is handed over.
        if (object != null) {

            /* hand the removal to the lock manager */
            this.lockManager.executeLocked(key, RemoveTask.create(this, key));
        }
    }

    /* package */ final Subject removeEntry(final String key) {

        return this.entries.remove(key);
    }
}
