package com.talvemex.telenor.mfs.cache;

import b.a.b.a_2;
import f.c.f_2;
import f.i.g_2;

import java.util.Map;

/**
 * Entries live in the given map; loads and removals are handed to store as tasks instead of being
 * done inline.
 */
public class MapCache implements Cache {

    private final a_2 store;

    private final Map<String, g_2> entries;

    public MapCache(final a_2 store, final Map<String, g_2> entries) {
        this.store = store;
        this.entries = entries;
    }

    @Override
    public <T, R> g_2<T, R> getOrLoad(final String key, final f_2<g_2<T, R>> loader) {

        /* fail-fast */
        if (this.entries.get(key) == null) {

            /* hand the load to the store */
            this.store.a(key, PutTask.create(this, key, loader));
        }

        // Read again after the hand-off; the assert expects the PutTask to have stored the entry
        // by the time store.a returns.
        final g_2 object = this.entries.get(key);

        assert object != null;

        return object;
    }

    /* package */ final void loadIfAbsent(final String key, final f_2 loader) {

        // Checked again when the task runs, so a key stored in the meantime does not call the
        // loader again.
        if (this.entries.get(key) == null) {

            final Object loadedObject = loader.call();

            this.entries.put(key, (g_2) loadedObject);
        }
    }

    @Override
    public void evict(final String key) {

        /* fail-fast */
        final g_2 object = this.entries.get(key);

        // An absent key is a no-op; no task is handed over.
        if (object != null) {

            /* hand the removal to the store */
            this.store.a(key, RemoveTask.create(this, key));
        }
    }

    /* package */ final g_2 removeEntry(final String key) {

        return this.entries.remove(key);
    }
}
