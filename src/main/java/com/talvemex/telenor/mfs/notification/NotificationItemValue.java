/*
 * Immutable NotificationItem holding ten fields set once by the constructor, which
 * NotificationItemBuilderImpl.build calls. The three strings are checked against null, and equals
 * and hashCode both read all ten fields, so two items match only when every field matches.
 */
package com.talvemex.telenor.mfs.notification;

final class NotificationItemValue extends NotificationItem {
    private final int id;
    private final String title;
    private final String content;
    private final String url;
    private final boolean forced;
    private final int version;
    private final int status;
    private final long createdOn;
    private final long updatedOn;
    private final long downloadId;

    NotificationItemValue(int id, String title, String content, String url, boolean forced, int version, int status, long createdOn, long updatedOn, long downloadId) {
        this.id = id;
        // Rejects null for the three string fields, since equals and hashCode call methods on
        // them; the other seven fields are primitives.
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        if (content == null) {
            throw new NullPointerException("Null content");
        }
        this.content = content;
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        this.forced = forced;
        this.version = version;
        this.status = status;
        this.createdOn = createdOn;
        this.updatedOn = updatedOn;
        this.downloadId = downloadId;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public String getContent() {
        return this.content;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean isForced() {
        return this.forced;
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    @Override
    public int getStatus() {
        return this.status;
    }

    @Override
    public long getCreatedOn() {
        return this.createdOn;
    }

    @Override
    public long getUpdatedOn() {
        return this.updatedOn;
    }

    @Override
    public long getDownloadId() {
        return this.downloadId;
    }

    @Override
    public String toString() {
        return "NotificationItem{id=" + this.id + ", title=" + this.title + ", content=" + this.content + ", url=" + this.url + ", forced=" + this.forced + ", version=" + this.version + ", status=" + this.status + ", createdOn=" + this.createdOn + ", updatedOn=" + this.updatedOn + ", downloadId=" + this.downloadId + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (o == this) {
            result = true;
        } else if (o instanceof NotificationItem) {
            // Compares against any NotificationItem through its getters, so another implementation
            // with equal fields also matches.
            NotificationItem that = (NotificationItem) o;
            // Strings are compared by content with equals, while the numbers and the flag are
            // compared with ==.
            if (this.id == that.getId() && this.title.equals(that.getTitle()) && this.content.equals(that.getContent()) && this.url.equals(that.getUrl()) && this.forced == that.isForced() && this.version == that.getVersion() && this.status == that.getStatus() && this.createdOn == that.getCreatedOn() && this.updatedOn == that.getUpdatedOn() && this.downloadId == that.getDownloadId()) {
                result = true;
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so each step is (previous * 1000003) ^ field.
        // Starting from id 0, the first term is 0 ^ 1000003, which is 1000003.
        int result = (((this.id ^ 1000003) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.content.hashCode()) * 1000003 ^ this.url.hashCode();
        // The boolean maps to 1231 for true and 1237 for false, the same values that
        // Boolean.hashCode uses.
        result = (result * 1000003 ^ (this.forced ? 1231 : 1237)) * 1000003 ^ this.version;
        result = result * 1000003 ^ this.status;
        // Shift binds tighter than XOR, so this folds the high 32 bits onto the low ones. For
        // createdOn 4294967296, the shift gives 1, and 1 ^ 4294967296 cast to int is 1.
        result = result * 1000003 ^ (int) (this.createdOn >>> 32 ^ this.createdOn);
        result = result * 1000003 ^ (int) (this.updatedOn >>> 32 ^ this.updatedOn);
        return result * 1000003 ^ (int) (this.downloadId >>> 32 ^ this.downloadId);
    }
}
