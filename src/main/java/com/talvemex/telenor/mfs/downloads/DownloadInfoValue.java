/*
 * Immutable DownloadInfo holding the id, status, size and file URI, with equality and hashing
 * based on those values.
 */
package com.talvemex.telenor.mfs.downloads;

import android.net.Uri;

final class DownloadInfoValue extends DownloadInfo {
    private final long id;
    private final int status;
    private final long totalBytes;
    private final Uri uri;

    DownloadInfoValue(long id, int status, long totalBytes, Uri uri) {
        this.id = id;
        this.status = status;
        this.totalBytes = totalBytes;
        // Only uri can be null, since the other fields are primitives; this check keeps equals and
        // hashCode from dereferencing null.
        if (uri == null) {
            throw new NullPointerException("Null uri");
        }
        this.uri = uri;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public long getTotalBytes() {
        return this.totalBytes;
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public String toString() {
        return "Download{id=" + this.id + ", status=" + this.status + ", totalBytes=" + this.totalBytes + ", uri=" + this.uri + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if (o instanceof DownloadInfo) {
            DownloadInfo that = (DownloadInfo) o;
            if (this.id == that.getId() && this.status == that.getStatus() && this.totalBytes == that.getTotalBytes() && this.uri.equals(that.getUri())) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by XOR of its two halves, then mixes the fields with the
        // multiplier 1000003. For id 4294967297, id >>> 32 is 1, and 4294967297 ^ 1 is 4294967296,
        // whose int cast is 0.
        return ((((((((int) (this.id ^ (this.id >>> 32))) ^ 1000003) * 1000003) ^ this.status) * 1000003) ^ ((int) (this.totalBytes ^ (this.totalBytes >>> 32)))) * 1000003) ^ this.uri.hashCode();
    }
}
