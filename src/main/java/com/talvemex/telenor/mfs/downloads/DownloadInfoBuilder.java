/*
 * Fluent setter contract for DownloadInfo, in which each setter returns the builder for chaining.
 */
package com.talvemex.telenor.mfs.downloads;

import android.net.Uri;

public interface DownloadInfoBuilder {
    DownloadInfoBuilder setStatus(int status);
    DownloadInfoBuilder setTotalBytes(long totalBytes);
    DownloadInfoBuilder setUri(Uri uri);
    DownloadInfo build();
}
