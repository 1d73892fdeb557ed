package com.talvemex.telenor.mfs;

import android.app.Application;
import android.util.Log;

import c.a.a.a.f_2;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talvemex.telenor.mfs.db.EncryptedDatabaseHelper;
import com.talvemex.telenor.mfs.ui.model.Language;
import com.talvemex.telenor.mfs.ui.c.LanguageManager;
import com.talvemex.telenor.mfs.ui.util.LanguagePreferences;

public class TelenorApplication extends Application {

	private static TelenorApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		// This is set first so getInstance() works for code run later in this method. It stays
		// null until onCreate runs.
		instance = this;

		f_2.a(this, new com.a.a.a_2());

		// migrate the database from the unencrypted version to encrypted
		EncryptedDatabaseHelper.migrateFromUnencrypted(this);

		// Firebase messaging topic of the app
		com.google.firebase.messaging.a_2.a().a("mm.com.telenor.mfs");

		String firebaseToken = FirebaseInstanceId.a().d();
		// Only whether a token exists is logged, never its value.
		Log.d("App", "FCM token: " + (firebaseToken != null ? "<redacted>" : "null"));

		// keep the saved language tag in sync with the current language
		String languageTag = LanguagePreferences.getSavedLanguageTag(this);
		Language language = LanguageManager.getCurrentLanguage();
		// When they differ, the current language wins and overwrites the saved tag.
		if (!language.matchesTag(languageTag)) {
			LanguagePreferences.saveLanguageTag(this, language.getTag());
		}

		g.a.a.a.a_2.a(new g.a.a.a.b_2().a());
	}
	
	public static TelenorApplication getInstance() {
		return instance;
	}
}
