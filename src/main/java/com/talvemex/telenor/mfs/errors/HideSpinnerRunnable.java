package com.talvemex.telenor.mfs.errors;

/**
 * Stateless, so one shared instance serves every post.
 */
final class HideSpinnerRunnable implements Runnable {
    private static final Runnable INSTANCE = new HideSpinnerRunnable();

    private HideSpinnerRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ErrorHandler.dismissProgressDialog();
    }
}
