package com.talvemex.telenor.mfs.notification;

/**
 * Read-only view of one stored notification row.
 */
public abstract class NotificationItem {
    /**
     * Starts an empty builder; build throws until every property has been set.
     */
    public static NotificationItemBuilder builder() {
        return new NotificationItemBuilderImpl();
    }
    public abstract int getId();
    public abstract String getTitle();
    public abstract String getContent();
    public abstract String getUrl();
    public abstract boolean isForced();
    public abstract int getVersion();
    public abstract int getStatus();
    public abstract long getCreatedOn();
    public abstract long getUpdatedOn();
    public abstract long getDownloadId();
}
