package com.talvemex.telenor.mfs.ui.activity;

/**
 * Calls dialog.a() whenever it runs, and holds the dialog reference until then.
 */
final class DelegatingRunnable implements Runnable {
    private final android.support.v7.a.e_2 dialog;

    private DelegatingRunnable(android.support.v7.a.e_2 dialog) {
        this.dialog = dialog;
    }

    public static Runnable create(android.support.v7.a.e_2 dialog) {
        return new DelegatingRunnable(dialog);
    }

    @Override
    public void run() {
        dialog.a();
    }
}
