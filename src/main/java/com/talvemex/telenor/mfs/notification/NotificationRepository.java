/*
 * Stores and reads notifications through the app's ContentResolver at
 * NotificationUris.CONTENT_URI. observeLatest wires NotificationQueryAction, which calls
 * queryLatest on each subscription, to NotificationCursorMapper, which calls fromCursor, and runs
 * the query on the IO scheduler. fromCursor reads by column index, so it depends on the exact
 * order of projection. The update methods match rows by notifId or by download_id.
 */
package com.talvemex.telenor.mfs.notification;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.model.Account;
import com.talvemex.telenor.mfs.provider.content.NotificationUris;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class NotificationRepository implements NotificationStore {

    /**
     * Order matters: fromCursor reads index 0 as the id, 4 as forced and 9 as download_id, so
     * reordering or inserting a name here shifts every read.
     */
    public static final String[] projection = new String[]{
            "notifId",
            "title",
            "content",
            "url",
            "forced",
            "version",
            "status",
            "created_on",
            "updated_on",
            "download_id",
    };

    /**
     * Bound in order to the two ? placeholders in queryLatest, giving type=2 and status!=7.
     */
    public static final String[] typeStatusArgs = new String[]{String.valueOf(2), String.valueOf(7)};

    public NotificationRepository() {
    }

    private static ContentResolver contentResolver() {
        return TelenorApplication.getInstance().getContentResolver();
    }

    @Override
    public void insertNotification(int notifId, String title, String content, int type, String url, boolean forced, int version, int status, Account account) {
        ContentResolver contentResolver = contentResolver();
        ContentValues contentValues = new ContentValues();
        contentValues.put("notifId", notifId);
        contentValues.put("accId", account.getId());
        contentValues.put("title", title);
        contentValues.put("content", content);
        contentValues.put("type", type);
        contentValues.put("url", url);
        contentValues.put("forced", forced);
        contentValues.put("version", version);
        contentValues.put("status", status);
        contentResolver.insert(NotificationUris.CONTENT_URI, contentValues);
    }

    @Override
    public rx.Observable<NotificationItem> observeLatest() {
        // map runs synchronously inside each onNext, before queryLatest moves or closes the
        // cursor; an operator that handed the cursor to another thread before map would see it
        // moved or closed.
        return rx.Observable.create(NotificationQueryAction.instance())
                .map(NotificationCursorMapper.instance())
                .subscribeOn(Schedulers.io());
    }

    // Emits the newest notification of type 2 whose status is not 7, then completes.
    static void queryLatest(Subscriber s) {
        // The limit is only a URI query parameter; the loop below still emits every row the
        // provider returns.
        Uri uri = NotificationUris.CONTENT_URI.buildUpon()
                .appendQueryParameter("limit", "1")
                .build();
        ContentResolver cr = contentResolver();
        Cursor c = cr.query(uri,
                projection,
                "type=? and status!=?",
                typeStatusArgs,
                "version desc");
        // A null cursor skips the loop but still reaches s.onCompleted().
        if (c != null) {
            try {
                // Stops early once the subscriber unsubscribes, though onCompleted still runs
                // after the loop.
                while (c.moveToNext() && !s.isUnsubscribed()) {
                    s.onNext(c);
                }
            } finally {
                // The finally closes the cursor even if onNext throws, so downstream code must
                // copy what it needs during onNext.
                c.close();
            }
        }
        s.onCompleted();
    }

    static NotificationItem fromCursor(Cursor c) {
        return NotificationItem.builder()
                .setId(c.getInt(0))
                .setTitle(c.getString(1))
                .setContent(c.getString(2))
                .setUrl(c.getString(3))
                .setForced(c.getInt(4) == 1)
                .setVersion(c.getInt(5))
                .setStatus(c.getInt(6))
                .setCreatedOn(c.getLong(7))
                .setUpdatedOn(c.getLong(8))
                .setDownloadId(c.getLong(9))
                .build();
    }

    @Override
    public void updateStatus(int notifId, int status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", status);
        // Delegates to updateNotification and drops its row count, so a notifId that matches no
        // row passes silently.
        updateNotification(notifId, contentValues);
    }

    @Override
    public void updateStatusByDownloadId(long downloadId, int status) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("status", status);
        contentResolver().update(NotificationUris.CONTENT_URI, contentValues, "download_id=?", new String[]{String.valueOf(downloadId)});
    }

    @Override
    public int updateNotification(int notifId, ContentValues contentValues) {
        ContentResolver contentResolver = contentResolver();
        // Returns the count reported by ContentResolver.update; 0 means no row had that notifId.
        return contentResolver.update(NotificationUris.CONTENT_URI, contentValues, "notifId=?", new String[]{String.valueOf(notifId)});
    }
}
