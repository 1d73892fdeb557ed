/*
 * Holds the Notification table schema for a SQLCipher database: a sorted column list, a create
 * step for new databases and an upgrade step that builds the same table when moving up from
 * version 2. Unlike in the accounts table, created_on and updated_on are INTEGER columns here.
 */
package com.talvemex.telenor.mfs.db;

import java.util.Arrays;

import net.sqlcipher.database.SQLiteDatabase;

public final class NotificationTable {

    public static final String[] notificationColumns = {
            "_id",
            "notifId",
            "accId",
            "title",
            "content",
            "type",
            "url",
            "forced",
            "version",
            "status",
            "download_id",
            "created_on",
            "updated_on"
            };
    static {
        // Sorting at class load reorders the array to _id, accId, content, created_on,
        // download_id, forced, notifId, status, title, type, updated_on, url, version.
        Arrays.sort(notificationColumns);
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Notification (" +
                "_id INTEGER PRIMARY KEY," +
                "notifId INTEGER," +
                "accId INTEGER," +
                "title TEXT," +
                "content TEXT," +
                "type INTEGER," +
                "url TEXT," +
                "forced INTEGER," +
                "version INTEGER," +
                "status INTEGER," +
                "download_id INTEGER," +
                "created_on INTEGER," +
                "updated_on INTEGER" +
                ")"
        );
    }

    public static void upgrade(SQLiteDatabase db, int oldVersion) {
        // Old versions 0 or 1 throw here, and 2 creates the table; 3 or higher passes the guard
        // but matches no case, so nothing runs.
        if (oldVersion < 2) {
            throw new IllegalArgumentException("database upgrade called with version lesser than applicable lowest version (2)");
        }
        switch (oldVersion) {
            case 2: db.execSQL("CREATE TABLE Notification (" +
                    "_id INTEGER PRIMARY KEY," +
                    "notifId INTEGER," +
                    "accId INTEGER," +
                    "title TEXT," +
                    "content TEXT," +
                    "type INTEGER," +
                    "url TEXT," +
                    "forced INTEGER," +
                    "version INTEGER," +
                    "status INTEGER," +
                    "download_id INTEGER," +
                    "created_on INTEGER," +
                    "updated_on INTEGER" +
                    ")"
                    );
                break;
        }
    }
}
