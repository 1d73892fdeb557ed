/*
 * Wraps the static ErrorHandler.postForbiddenLogout call in a Runnable, and get() returns the
 * single instance built when the class loads.
 */
package com.talvemex.telenor.mfs.errors;

/**
 * Stateless, so one shared instance serves every post.
 */
final class ForbiddenLogoutRunnable implements Runnable {
    private static final Runnable INSTANCE = new ForbiddenLogoutRunnable();

    private ForbiddenLogoutRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ErrorHandler.postForbiddenLogout();
    }
}
