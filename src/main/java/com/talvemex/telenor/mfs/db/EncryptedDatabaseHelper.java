package com.talvemex.telenor.mfs.db;

import android.content.Context;
import android.util.Log;

import com.talvemex.telenor.mfs.exception.AppException;

import java.io.File;
import java.util.Locale;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * The database is opened with the key from CharTable. Tables are created and upgraded
 * through AccountsTable and NotificationTable.
 */
public class EncryptedDatabaseHelper extends SQLiteOpenHelper {
	private static final String DATABASE_FILE_NAME = "mfs_encrypted.db";
	private static final int DATABASE_VERSION = 3;

	public EncryptedDatabaseHelper(Context context) {
		super(context, DATABASE_FILE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		Log.i("db", "creating database");
		AccountsTable.createTable(db);
		NotificationTable.createTable(db);
		Log.i("db", "database created");
	}

	/**
	 * Upgrade database step by step.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.i("db", String.format("upgrading database from v%d to v%d", oldVersion, newVersion));
		// Each intermediate version is applied in order. For example, going from 1 to 3 runs steps
		// 2 and then 3 for both tables.
		for (int i = oldVersion + 1; i <= newVersion; i++) {
			AccountsTable.upgrade(db, i);
			NotificationTable.upgrade(db, i);
		}
		Log.i("db", String.format("database upgraded to v%d", newVersion));
	}

	public SQLiteDatabase openWritable() {
		return getWritableDatabase(CharTable.getCharTable());
	}

	public SQLiteDatabase openReadable() {
		return getReadableDatabase(CharTable.getCharTable());
	}

	/**
	 * Check for existence of unencrypted Database and migrate its contents to encrypted.
	 */
	public static synchronized void migrateFromUnencrypted(Context context) {
		// be sure the libs are loaded
		SQLiteDatabase.loadLibs(context);

		// This is the file name of the unencrypted database.
		File dbFile = context.getDatabasePath("mfs.db");

		if (dbFile.exists()) {
			char[] charTable = CharTable.getCharTable();
			SQLiteDatabase unencryptedDb = SQLiteDatabase.openDatabase(dbFile.getPath(), "", null, SQLiteDatabase.OPEN_READWRITE);

			try {
				String databasePath = context.getDatabasePath(DATABASE_FILE_NAME).getPath();
				SQLiteDatabase encryptedDb = SQLiteDatabase.openOrCreateDatabase(databasePath, charTable, null);

				int oldVersion = unencryptedDb.getVersion();
				int newVersion = encryptedDb.getVersion();

				// A newly created encrypted file has version 0, so any versioned plain database is
				// ported into it. An encrypted file at the same or a higher version is left
				// untouched.
				if (oldVersion > newVersion) {
					// do a fresh port
					// DROP android_metadata table first
					encryptedDb.rawExecSQL("DROP TABLE IF EXISTS android_metadata");
					// Closed so that only the attached connection writes to the file during the
					// export.
					encryptedDb.close();

					// attach the empty encrypted database to the old, unencrypted one.
					unencryptedDb.rawExecSQL(String.format("ATTACH DATABASE '%s' AS encrypted KEY '%s'", databasePath, new String(charTable)));

					// export
					unencryptedDb.rawExecSQL("SELECT sqlcipher_export('encrypted')");

					// detach
					unencryptedDb.rawExecSQL("DETACH DATABASE encrypted");

					// set the database version
					encryptedDb = SQLiteDatabase.openOrCreateDatabase(databasePath, charTable, null);
					try {
						// Written after the export so the open helper treats the file as an
						// existing database of the old version and upgrades it from there rather
						// than calling onCreate.
						encryptedDb.setVersion(oldVersion);
					} finally {
						encryptedDb.close();
					}
				} else {
					// unencrypted db is of old version.
					// just report it to the developer
					AppException ex = new AppException(String.format(Locale.US,
							"Unencrypted database is of old version. new version: %d, old version: %d", newVersion, oldVersion));

					Log.w("db", "Found unencrypted database with old version. Data will not be ported to the encrypted database", ex);
					// Both branches end by deleting the plain file, so data from an older-version
					// database is dropped.
					com.crashlytics.android.Crashlytics.logException(ex);
					encryptedDb.close();
				}
			} finally {
				// If anything above throws, this close still runs but the delete below is skipped,
				// so the next launch tries again.
				unencryptedDb.close();
			}

			// delete the unencrypted db
			if (!dbFile.delete()) {
				// delete operation failed
				// report that the data will not be ported next time
				Log.wtf("db", "Data will not be ported next time. Couldn't delete the unencrypted database.");
			}
		}
	}
}
