package com.squareup.a;

import java.util.Map;
import java.util.Set;

/**
 * Holds no state; each method just returns the a_2 result for the same argument.
 */
final class j implements i {

    @Override
    public Map<Class<?>, h> a(Object o) {
        return a_2.a(o);
    }

    @Override
    public Map<Class<?>, Set<g_2>> b(Object o) {
        return a_2.b(o);
    }

}
