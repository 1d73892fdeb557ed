package com.talvemex.telenor.mfs.cache;

import f.c.f_2;
import f.i.g_2;

/**
 * Keyed store of loaded entries; a loader runs only for absent keys.
 */
public interface Cache {

    <T, R> g_2<T, R> getOrLoad(String key, f_2<g_2<T, R>> loader);

    void evict(String key);
}
