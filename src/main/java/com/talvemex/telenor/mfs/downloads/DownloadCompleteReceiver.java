/*
 * Handles the system download-complete broadcast by passing the download id to the app's
 * DownloadController, then unregisters itself from the application context.
 */
package com.talvemex.telenor.mfs.downloads;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.talvemex.telenor.mfs.injection.app.AppComponentHolder;

class DownloadCompleteReceiver extends WakefulBroadcastReceiver {
    /**
     * The controller is fetched from the app component as soon as the receiver is constructed.
     */
    final DownloadController controller = AppComponentHolder.getInstance().getDownloadController();

    public DownloadCompleteReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing id extra yields 0, which the controller then looks up like any other id.
        long downloadId = intent.getLongExtra("extra_download_id", 0);
        if ("android.intent.action.DOWNLOAD_COMPLETE".equals(intent.getAction())) {
            controller.onDownloadComplete(context, downloadId);
            // Each enqueueDownload registers a receiver of its own, which leaves once it is done.
            context.getApplicationContext().unregisterReceiver(this);
        }
    }
}
