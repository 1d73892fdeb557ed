/*
 * Carries the values for one update prompt so ErrorHandler can post them to a Handler and act on
 * them later on that Handler's thread; run passes every field unchanged to showUpdateDialog.
 */
package com.talvemex.telenor.mfs.errors;

import com.talvemex.telenor.mfs.downloads.Notifier;

final class UpdatePromptRunnable implements Runnable {
    private final ErrorHandler handler;
    private final Notifier notifier;
    private final String title;
    private final String message;
    private final String url;
    /**
     * handleError creates this only with a non-null url and a versionCode above zero.
     */
    private final int versionCode;

    private UpdatePromptRunnable(ErrorHandler handler, Notifier notifier, String title,
                                 String message, String url, int versionCode) {
        this.handler = handler;
        this.notifier = notifier;
        this.title = title;
        this.message = message;
        this.url = url;
        this.versionCode = versionCode;
    }

    public static Runnable create(ErrorHandler handler, Notifier notifier, String title,
                                  String message, String url, int versionCode) {
        return new UpdatePromptRunnable(handler, notifier, title, message, url, versionCode);
    }

    @Override
    public void run() {
        handler.showUpdateDialog(notifier, title, message, url, versionCode);
    }
}
