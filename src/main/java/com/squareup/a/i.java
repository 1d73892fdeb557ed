package com.squareup.a;

import java.util.Map;
import java.util.Set;

/**
 * Interface fields are implicitly static final, so a is one shared instance.
 */
interface i {

    /** Default instance, backed by {@link j}. */
    i a = new j();

    Map<Class<?>, h> a(Object p0);

    Map<Class<?>, Set<g_2>> b(Object p0);

}
