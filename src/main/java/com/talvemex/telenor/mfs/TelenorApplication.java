package com.talvemex.telenor.mfs;

import android.app.Application;
import android.util.Log;

import io.fabric.sdk.android.Fabric;

import com.google.firebase.iid.FirebaseInstanceId;
import com.talvemex.telenor.mfs.db.EncryptedDatabaseHelper;
import com.talvemex.telenor.mfs.ui.model.Language;
import com.talvemex.telenor.mfs.ui.util.LanguageManager;
import com.talvemex.telenor.mfs.ui.util.LocaleApplier;
import com.talvemex.telenor.mfs.ui.util.LanguagePreferences;

public class TelenorApplication extends Application {

	private static TelenorApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		// This is set first so getInstance() works for code run later in this method. It stays
		// null until onCreate runs.
		instance = this;

		Fabric.with(this, new com.crashlytics.android.Crashlytics());

		// migrate the database from the unencrypted version to encrypted
		EncryptedDatabaseHelper.migrateFromUnencrypted(this);

		// Firebase messaging topic of the app
		com.google.firebase.messaging.FirebaseMessaging.getInstance().subscribeToTopic("mm.com.telenor.mfs");

		String firebaseToken = FirebaseInstanceId.getInstance().getToken();
		// Only whether a token exists is logged, never its value.
		Log.d("App", "FCM token: " + (firebaseToken != null ? "<redacted>" : "null"));

		// keep the saved language tag in sync with the current language
		String languageTag = LanguagePreferences.getSavedLanguageTag(this);
		Language language = LanguageManager.getCurrentLanguage();
		// When they differ, the current language wins and overwrites the saved tag.
		if (!language.matchesTag(languageTag)) {
			LanguagePreferences.saveLanguageTag(this, language.getTag());
		}
		// the current language is applied at start, so the first screen is created in it
		LocaleApplier.applyLanguage(this, language.getTag());

		uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder().build());
	}
	
	public static TelenorApplication getInstance() {
		return instance;
	}
}
