package com.talvemex.telenor.mfs.ui.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import mm.com.telenor.mfs.R;

/**
 * Opens the dialer on the help line; the user places the call.
 */
public final class HelpLauncher {
	public static void launch(Context context) {
		final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.help_phone_number)));
		context.startActivity(intent);
	}
}
