/*
 * Collects DownloadInfo fields through chained setters and, in build, checks that each one was set
 * before creating the value.
 */
package com.talvemex.telenor.mfs.downloads;

import android.net.Uri;

final class DownloadInfoBuilderImpl implements DownloadInfoBuilder {
    /**
     * Boxed types let null mean "not yet set", and a later call to a setter overwrites the earlier
     * value.
     */
    private Long id;
    private Integer status;
    private Long totalBytes;
    private Uri uri;

    public DownloadInfoBuilder setId(long id) {
        this.id = id;
        return this;
    }

    @Override
    public DownloadInfoBuilder setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public DownloadInfoBuilder setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        return this;
    }

    @Override
    public DownloadInfoBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public DownloadInfo build() {
        // Appends the name of each unset field, so with status and uri unset the message reads
        // Missing required properties: status uri.
        String missing = "";
        if (id == null) {
            missing += " id";
        }
        if (status == null) {
            missing += " status";
        }
        if (totalBytes == null) {
            missing += " totalBytes";
        }
        if (uri == null) {
            missing += " uri";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new DownloadInfoValue(id, status, totalBytes, uri);
    }
}
