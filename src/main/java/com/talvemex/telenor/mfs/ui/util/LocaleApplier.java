package com.talvemex.telenor.mfs.ui.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a language tag ("en", "my", "zw") as the locale of the app's resources.
 */
public final class LocaleApplier {
	/**
	 * Saves the tag and sets its locale as the default and on the resources of the given context
	 * and of the application, so screens created afterwards load text in that language.
	 */
	public static void applyLanguage(Context context, String tag) {
		LanguagePreferences.saveLanguageTag(context, tag);
		final Locale locale = new Locale(tag);
		Locale.setDefault(locale);
		updateLocale(context.getResources(), locale);
		updateLocale(context.getApplicationContext().getResources(), locale);
	}

	@SuppressWarnings("deprecation")
	private static void updateLocale(Resources res, Locale locale) {
		final Configuration config = new Configuration(res.getConfiguration());
		config.locale = locale;
		res.updateConfiguration(config, res.getDisplayMetrics());
	}
}
