package com.squareup.a;

/**
 * Pairs an object with a g_2; both fields are final.
 */
class e_2 {

    final Object a;
    final g_2 b;

    public e_2(Object object, g_2 entry) {
        this.a = object;
        this.b = entry;
    }

}
