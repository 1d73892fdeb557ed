/*
 * Contract for showing a plain notification and an update notification that carries a download
 * url, version code and forced flag.
 */
package com.talvemex.telenor.mfs.downloads;

import android.content.Context;

public interface Notifier {
    void showNotification(Context context, String title, String body);

    void showProgressNotification(Context context, String title, String body, String url, int versionCode, boolean forced);
}
