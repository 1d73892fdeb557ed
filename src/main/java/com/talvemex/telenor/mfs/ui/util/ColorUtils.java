/*
 * Turns a color resource id into a color int, using the context's resources and, on newer
 * platforms, its theme.
 */
package com.talvemex.telenor.mfs.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

public final class ColorUtils {
	@SuppressWarnings("deprecation")
	public static int getColor(int colorRes, Context context) {
		final Resources res = context.getResources();
		// The test is strictly greater than M, so API 23 itself uses the deprecated
		// single-argument call below, which takes no theme.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
			return res.getColor(colorRes, context.getTheme());
		}
		return res.getColor(colorRes);
	}
}
