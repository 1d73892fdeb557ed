package com.talvemex.telenor.mfs.data.account;

/**
 * Single shared instance. Any error it receives is dropped, and the account cleared as on success.
 */
final class IgnoreErrorAction implements rx.functions.Action1 {
    private static final IgnoreErrorAction INSTANCE = new IgnoreErrorAction();

    private IgnoreErrorAction() {
    }

    public static rx.functions.Action1 get() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AccountRepositoryImpl.ignoreError((Throwable) o);
    }
}
