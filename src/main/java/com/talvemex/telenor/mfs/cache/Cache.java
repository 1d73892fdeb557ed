/*
 * Stores Subjects by key, loading absent ones and evicting on request.
 */
package com.talvemex.telenor.mfs.cache;

import rx.functions.Func0;
import rx.subjects.Subject;

public interface Cache {

    <T, R> Subject<T, R> getOrLoad(String key, Func0<Subject<T, R>> loader);

    void evict(String key);
}
