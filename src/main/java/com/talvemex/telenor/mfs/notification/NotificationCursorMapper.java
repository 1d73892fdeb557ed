package com.talvemex.telenor.mfs.notification;

import android.database.Cursor;

import f.c.g_2;

/**
 * Stateless singleton; call must receive a Cursor on a row, otherwise the cast or reads throw.
 */
final class NotificationCursorMapper implements g_2 {
    private static final NotificationCursorMapper instance = new NotificationCursorMapper();
    private NotificationCursorMapper() {}
    public static g_2 instance() { return instance; }
    @Override
    public Object call(Object cursor) {
        return NotificationRepository.fromCursor((Cursor) cursor);
    }
}
