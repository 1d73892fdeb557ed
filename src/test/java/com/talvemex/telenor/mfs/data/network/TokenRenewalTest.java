/*
 * Logs in against a stub server whose tokens last three seconds, waits past that, then makes the
 * home screen load the balance again. Passing needs three things: the balance still shows, the
 * stored access token differs from the one after login, and no dialog was raised. Together these
 * show the token was renewed without the user seeing it.
 */
package com.talvemex.telenor.mfs.data.network;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.provider.content.AccountUris;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** NetworkService renews an expired access token (regen-token) before a call made while logged in. */
@RunWith(RobolectricTestRunner.class)
public class TokenRenewalTest {
	@Test
	public void aCallWithAnExpiredTokenRenewsItUnseen() throws Exception {
		// Set before the server starts and cleared in finally, because a system property outlives
		// this test and would shorten tokens in later ones.
		System.setProperty("mfs.stub.tokenLifetimeMs", "3000");
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000001");
			AppHost.login(activity, "1234");
			AppHost.waitFor(() -> balance(activity).equals("500,000.00"));
			String token = accessToken(activity);
			Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.container);

			// 3500 ms is 500 ms past the 3000 ms lifetime set above, so the token from login has
			// expired before the tap.
			Thread.sleep(3500);
			// The user taps the toolbar's logo: home shows anew and asks for the wallet balance.
			View logo = null;
			ViewGroup toolbar = (ViewGroup) activity.findViewById(R.id.actionbar);
			for (int i = 0; i < toolbar.getChildCount(); i++) {
				View child = toolbar.getChildAt(i);
				// ImageButton extends ImageView, so this excludes the toolbar's navigation button;
				// if several plain ImageViews exist, the last one found is taken as the logo.
				if (child instanceof ImageView && !(child instanceof ImageButton)) {
					logo = child;
				}
			}
			logo.performClick();
			// Requiring a new home fragment keeps the old fragment's balance text from satisfying
			// the check before the reload has finished.
			AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) != home
					&& balance(activity).equals("500,000.00"));
			assertNotEquals(token, accessToken(activity));
			assertNull(ShadowDialog.getLatestDialog());
		} finally {
			server.stop();
			System.clearProperty("mfs.stub.tokenLifetimeMs");
		}
	}

	private static String balance(MainActivity activity) {
		View text = activity.findViewById(R.id.wallet_balance_text);
		return text == null ? "" : ((TextView) text).getText().toString();
	}

	/**
	 * Reads access_token from the account row with the latest updated_on, so the value read after
	 * the reload is the newest token.
	 */
	private static String accessToken(MainActivity activity) {
		try (Cursor rows = activity.getContentResolver().query(AccountUris.CONTENT_URI, new String[] {"access_token"},
				null, null, "updated_on desc")) {
			rows.moveToFirst();
			return rows.getString(0);
		}
	}
}
