package com.talvemex.telenor.mfs.errors;

/**
 * Stateless, so one shared instance serves every post.
 */
final class HideDialogRunnable implements Runnable {
    private static final Runnable INSTANCE = new HideDialogRunnable();

    private HideDialogRunnable() {
    }

    public static Runnable get() {
        return INSTANCE;
    }

    @Override
    public void run() {
        ErrorHandler.dismissProgress();
    }
}
