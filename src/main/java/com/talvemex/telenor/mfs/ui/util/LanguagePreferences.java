package com.talvemex.telenor.mfs.ui.util;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The tag of the language last applied, kept in the default shared preferences.
 */
public final class LanguagePreferences {
	private static final String KEY_LANGUAGE_TAG = "language_tag";

	/**
	 * Null when no tag has been saved yet.
	 */
	public static String getSavedLanguageTag(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_LANGUAGE_TAG, null);
	}

	public static void saveLanguageTag(Context context, String tag) {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_LANGUAGE_TAG, tag).apply();
	}
}
