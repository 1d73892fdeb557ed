/*
 * Holds the schema of the encrypted accounts table: a column-name list, a create step and
 * version-keyed upgrade steps, all run through a SQLCipher SQLiteDatabase. createTable issues both
 * the CREATE and the ALTER for msisdn. upgrade runs at most one of those statements per call,
 * chosen by oldVersion.
 */
package com.talvemex.telenor.mfs.db;

import java.util.Arrays;

import net.sqlcipher.database.SQLiteDatabase;

public class AccountsTable {
    public static final String[] accountColumns = {
            "_id",
            "access_token",
            "refresh_token",
            "expiry",
            "user_type",
            "counter_token",
            "created_on",
            "updated_on",
            "msisdn",
    };
    static {
        // Sorts in place once, at class load, so the array reads _id, access_token, counter_token,
        // created_on, expiry, msisdn, refresh_token, updated_on, user_type rather than the
        // declared order.
        Arrays.sort(accountColumns);
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE accounts (" +
                "_id INTEGER PRIMARY KEY," +
                "access_token TEXT," +
                "refresh_token TEXT," +
                "user_type INTEGER," +
                "counter_token INTEGER," +
                "expiry TEXT," +
                "created_on TEXT," +
                "updated_on TEXT" +
                ")"
        );
        db.execSQL("ALTER TABLE accounts ADD COLUMN msisdn TEXT");
    }

    // Applies only the schema change that belongs to the given old version.
    public static void upgrade(SQLiteDatabase db, int oldVersion) {
        // Only 1 and 3 have a case; any other value, such as 2, runs nothing and returns.
        switch (oldVersion) {
            case 1 :
                db.execSQL("CREATE TABLE accounts (" +
                        "_id INTEGER PRIMARY KEY," +
                        "access_token TEXT," +
                        "refresh_token TEXT," +
                        "user_type INTEGER," +
                        "counter_token INTEGER," +
                        "expiry TEXT," +
                        "created_on TEXT," +
                        "updated_on TEXT" +
                        ")"
                );
                break;

            case 3 :
                db.execSQL("ALTER TABLE accounts ADD COLUMN msisdn TEXT");
                break;
        }
    }
}
