package com.talvemex.telenor.mfs.data.account;

/**
 * Single shared instance. Any error it receives is dropped.
 */
final class IgnoreErrorAction implements f.c.b_2 {
    private static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    private IgnoreErrorAction() {
    }

    public static f.c.b_2 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AccountRepositoryImpl.ignoreError((Throwable) o);
    }
}
