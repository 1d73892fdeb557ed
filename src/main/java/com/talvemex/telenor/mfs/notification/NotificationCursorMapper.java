/*
 * Maps each emitted Cursor row to a NotificationItem through NotificationRepository.fromCursor,
 * using one shared stateless instance; a non-Cursor argument fails the cast.
 */
package com.talvemex.telenor.mfs.notification;

import android.database.Cursor;

import rx.functions.Func1;

final class NotificationCursorMapper implements Func1 {
    private static final NotificationCursorMapper instance = new NotificationCursorMapper();
    private NotificationCursorMapper() {}
    public static Func1 instance() { return instance; }
    @Override
    public Object call(Object cursor) {
        return NotificationRepository.fromCursor((Cursor) cursor);
    }
}
