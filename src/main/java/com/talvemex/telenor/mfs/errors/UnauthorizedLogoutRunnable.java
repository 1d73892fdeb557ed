/*
 * Wraps the static ErrorHandler.postUnauthorizedLogout call in a Runnable, and get() hands back
 * the single instance built once when the class loads.
 */
package com.talvemex.telenor.mfs.errors;

/**
 * Stateless, so one shared instance serves every post.
 */
final class UnauthorizedLogoutRunnable implements Runnable {
    private static final Runnable INSTANCE = new UnauthorizedLogoutRunnable();

    private UnauthorizedLogoutRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ErrorHandler.postUnauthorizedLogout();
    }
}
