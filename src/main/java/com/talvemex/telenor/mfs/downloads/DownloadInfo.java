/*
 * Immutable description of one Android DownloadManager entry. It is built from the current row of
 * a query cursor through the builder and stored as a value object.
 */
package com.talvemex.telenor.mfs.downloads;

import android.app.DownloadManager;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public abstract class DownloadInfo {
    /**
     * Reads the cursor's current row. getColumnIndexOrThrow throws IllegalArgumentException for a
     * missing column, and a null local filename makes new File throw NullPointerException.
     */
    public static DownloadInfo fromCursor(Cursor cursor) {
        return new DownloadInfoBuilderImpl()
                .setId(cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)))
                .setStatus(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)))
                .setUri(Uri.fromFile(new File(cursor.getString(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_LOCAL_FILENAME)))))
                .setTotalBytes(cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)))
                .build();
    }
    public abstract long getId();
    public abstract int getStatus();
    public abstract long getTotalBytes();
    public abstract Uri getUri();
}
