/*
 * Declares the notification storage operations: an insert, a stream of the latest item, and status
 * or field updates keyed by notifId or by download id.
 */
package com.talvemex.telenor.mfs.notification;

import android.content.ContentValues;

import com.talvemex.telenor.mfs.model.Account;

public interface NotificationStore {

    void insertNotification(int notifId, String title, String content, int type,
                            String url, boolean forced, int version, int status,
                            Account account);

    rx.Observable<NotificationItem> observeLatest();

    void updateStatus(int notifId, int status);

    void updateStatusByDownloadId(long downloadId, int status);

    int updateNotification(int notifId, ContentValues contentValues);
}
