package com.squareup.a;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Gives each thread its own queue, created empty on first access.
 */
class c_2 extends ThreadLocal<ConcurrentLinkedQueue<e_2>> {

    final b_2 a;

    c_2(b_2 owner) {
        this.a = owner;
    }

    @Override
    protected ConcurrentLinkedQueue<e_2> initialValue() {
        return a();
    }

    /**
     * Called once per thread on its first get; the empty queue it returns stays with that thread.
     */
    protected ConcurrentLinkedQueue<e_2> a() {
        return new ConcurrentLinkedQueue<>();
    }

}
