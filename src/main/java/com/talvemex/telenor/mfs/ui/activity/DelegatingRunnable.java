package com.talvemex.telenor.mfs.ui.activity;

/**
 * Calls dialog.syncState() whenever it runs, and holds the dialog reference until then.
 */
final class DelegatingRunnable implements Runnable {
    private final android.support.v7.app.ActionBarDrawerToggle dialog;

    private DelegatingRunnable(android.support.v7.app.ActionBarDrawerToggle dialog) {
        this.dialog = dialog;
    }

    public static Runnable create(android.support.v7.app.ActionBarDrawerToggle dialog) {
        return new DelegatingRunnable(dialog);
    }

    @Override
    public void run() {
        dialog.syncState();
    }
}
