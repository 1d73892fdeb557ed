/*
 * Wraps a drawer toggle as a plain Runnable, so any code that takes a Runnable can resync the
 * toggle's indicator. The toggle is fixed when the object is built.
 */
package com.talvemex.telenor.mfs.ui.activity;

/**
 * Calls drawerToggle.syncState() whenever it runs, and holds the toggle until then.
 */
final class DelegatingRunnable implements Runnable {
    private final android.support.v7.app.ActionBarDrawerToggle drawerToggle;

    private DelegatingRunnable(android.support.v7.app.ActionBarDrawerToggle drawerToggle) {
        this.drawerToggle = drawerToggle;
    }

    /**
     * The constructor is private, so this factory is the only way in, and it hands back just the
     * Runnable type.
     */
    public static Runnable create(android.support.v7.app.ActionBarDrawerToggle drawerToggle) {
        return new DelegatingRunnable(drawerToggle);
    }

    @Override
    public void run() {
        drawerToggle.syncState();
    }
}
