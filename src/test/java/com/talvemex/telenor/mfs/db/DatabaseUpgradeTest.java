/*
 * Builds a plain SQLite mfs.db at version 2 by hand, holding one account row, then runs the
 * application's onCreate again as a second start. That start must delete mfs.db and create
 * mfs_encrypted.db. It must also serve the account through the accounts provider with its tokens
 * and user type unchanged and msisdn null, since the old schema has no msisdn column.
 */
package com.talvemex.telenor.mfs.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talvemex.telenor.mfs.provider.content.AccountUris;

/** The start moves the old app's plain mfs.db into mfs_encrypted.db; without one it does nothing. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {
	@Test
	public void startMovesAnOldDatabaseWithItsAccountIntoTheEncryptedOne() {
		// Robolectric has started the application already, with no old file.
		Application app = RuntimeEnvironment.getApplication();
		File old = app.getDatabasePath("mfs.db");
		File encrypted = app.getDatabasePath("mfs_encrypted.db");
		// Confirms the first start, which Robolectric ran before the test, left neither file, so
		// both files seen later come from the onCreate below.
		assertFalse(old.exists() || encrypted.exists());

		// The old app's database at version 2: accounts without msisdn, and Notification.
		old.getParentFile().mkdirs();
		// The databases directory may not exist yet, hence the mkdirs above; openOrCreateDatabase
		// with a null cursor factory writes an ordinary unencrypted file.
		SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(old, null);
		db.execSQL("CREATE TABLE accounts (_id INTEGER PRIMARY KEY, access_token TEXT, refresh_token TEXT,"
				+ " user_type INTEGER, counter_token INTEGER, expiry TEXT, created_on TEXT, updated_on TEXT)");
		db.execSQL("CREATE TABLE Notification (_id INTEGER PRIMARY KEY, notifId INTEGER, accId INTEGER,"
				+ " title TEXT, content TEXT, type INTEGER, url TEXT, forced INTEGER, version INTEGER,"
				+ " status INTEGER, download_id INTEGER, created_on INTEGER, updated_on INTEGER)");
		ContentValues account = new ContentValues();
		account.put("access_token", "old-access");
		account.put("refresh_token", "old-refresh");
		account.put("user_type", 1);
		account.put("updated_on", 1000);
		db.insertOrThrow("accounts", null, account);
		// setVersion stores 2 as the file's user_version, matching the old schema built just
		// above.
		db.setVersion(2);
		db.close();

		// The next start of the app.
		app.onCreate();

		assertFalse(old.exists());
		assertTrue(encrypted.exists());
		Cursor cursor = app.getContentResolver().query(AccountUris.CONTENT_URI,
				new String[] {"access_token", "refresh_token", "user_type", "msisdn"}, null, null, null);
		try {
			assertTrue(cursor.moveToFirst());
			assertEquals("old-access", cursor.getString(0));
			assertEquals("old-refresh", cursor.getString(1));
			assertEquals(1, cursor.getInt(2));
			// msisdn exists only in the new table and had no source column, so the moved row must
			// carry null there.
			assertTrue(cursor.isNull(3));
			// There must be exactly one row, so the move must not duplicate the account.
			assertFalse(cursor.moveToNext());
		} finally {
			cursor.close();
		}
	}
}
