/*
 * Stores the chosen display language as its position in the fixed LANGUAGES list, under the key
 * "language" in the default SharedPreferences, and reads it back by that position. The stored
 * value is only an index, so reordering or inserting entries in the list changes which language an
 * already saved value stands for.
 */
package com.talvemex.telenor.mfs.ui.util;

import android.preference.PreferenceManager;

import com.talvemex.telenor.mfs.TelenorApplication;
import com.talvemex.telenor.mfs.ui.model.Language;

import java.util.ArrayList;
import java.util.Collections;

public class LanguageManager {
	public static final ArrayList<Language> LANGUAGES;

	static {
		// The list order defines the stored values: ENGLISH is 0, UNICODE is 1 and ZWAGYI is 2.
		final Language[] langs = new Language[] { Language.ENGLISH, Language.UNICODE, Language.ZWAGYI };
		LANGUAGES = new ArrayList<>(langs.length);
		Collections.addAll(LANGUAGES, langs);
	}

	/**
	 * Saves a new language in which app should display text.
	 * @param language Language to display.
	 * @throws IllegalStateException if language is unknown
	 */
	public static void saveLanguage(Language language) {
		int index = -1;
		for (int i = 0, n = LANGUAGES.size(); i < n; i++) {
			// Compares by reference, so only the exact instance held in LANGUAGES is found.
			if (language == LANGUAGES.get(i)) {
				index = i;
				break;
			}
		}
		if (index == -1) {
			throw new IllegalStateException("Unknown language: " + language + ". Maybe you forgot add this to the language list?");
		}
		PreferenceManager.getDefaultSharedPreferences(TelenorApplication.getInstance()).edit().putInt("language", index).apply();
	}

	public static int getSavedLanguageIndex() {
		final int lang = PreferenceManager.getDefaultSharedPreferences(TelenorApplication.getInstance()).getInt("language", 0);
		// guard against out-of-range values
		if (lang >= LANGUAGES.size()) {
			// A stored value of 3 or more is replaced by ENGLISH, saved back, and 0 is returned.
			saveLanguage(LANGUAGES.get(0));
			return 0;
		}
		return lang;
	}

	public static Language getCurrentLanguage() {
		return LANGUAGES.get(getSavedLanguageIndex());
	}
}
