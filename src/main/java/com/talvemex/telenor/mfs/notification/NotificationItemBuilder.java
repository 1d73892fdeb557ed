/*
 * Fluent setter contract for a NotificationItem with ten fields, in which every setter returns the
 * builder so that calls chain before build produces the item.
 */
package com.talvemex.telenor.mfs.notification;

public interface NotificationItemBuilder {
    NotificationItemBuilder setId(int id);
    NotificationItemBuilder setTitle(String title);
    NotificationItemBuilder setContent(String content);
    NotificationItemBuilder setUrl(String url);
    NotificationItemBuilder setForced(boolean forced);
    NotificationItemBuilder setVersion(int version);
    NotificationItemBuilder setStatus(int status);
    NotificationItemBuilder setCreatedOn(long createdOn);
    NotificationItemBuilder setUpdatedOn(long updatedOn);
    NotificationItemBuilder setDownloadId(long downloadId);
    /**
     * Throws if any field was never set.
     */
    NotificationItem build();
}
