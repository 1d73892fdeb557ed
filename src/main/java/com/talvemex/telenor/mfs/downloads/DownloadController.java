/*
 * Contract for enqueuing downloads, handling their completion, observing download state and
 * starting background status handling.
 */
package com.talvemex.telenor.mfs.downloads;

import android.content.Context;

public interface DownloadController {
    long enqueueDownload(Context context, String url);

    rx.Observable<Boolean> observeDownloads();

    void onDownloadComplete(Context context, long downloadId);

    void register();
}
