/*
 * Tests how the saved interface language is handled. The first test logs in and checks English on
 * both the server's record and the resources. It then picks the Myanmar Unicode variant from the
 * popup and expects four results: the activity finishing with a restart intent, the choice saved
 * as "my", the choice sent to the server, and the relaunched activity in Myanmar. The second test
 * saves the Unicode choice, reruns the application's onCreate, and expects the next launch in
 * Myanmar with registration still working.
 */
package com.talvemex.telenor.mfs.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupMenu;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.ui.util.LanguageManager;
import com.talvemex.telenor.mfs.ui.model.Language;
import com.talvemex.telenor.mfs.ui.util.LanguagePreferences;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** Choosing a language in the options menu: saved, sent to the server, applied, and the screen restarted. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	@Test
	public void choosingMyanmarUnicodeSavesSendsAndAppliesItAndRestartsTheScreen() throws Exception {
		StubServer server = AppHost.startServer();
		Locale before = Locale.getDefault();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000001");
			AppHost.login(activity, "1234");
			assertEquals("en", server.language("9790000001"));
			assertEquals("en", activity.getResources().getConfiguration().locale.getLanguage());

			// The toolbar action opens a PopupMenu of Myanmar variants, and ShadowPopupMenu
			// returns the most recently shown one.
			activity.findViewById(R.id.action_lang_myanmar).performClick();
			PopupMenu variants = ShadowPopupMenu.getLatestPopupMenu();
			variants.getMenu().performIdentifierAction(R.id.action_lang_unicode_myanmar, 0);

			assertTrue(activity.isFinishing());
			Intent restart = shadowOf(activity).getNextStartedActivity();
			assertEquals(Language.UNICODE, LanguageManager.getCurrentLanguage());
			assertEquals("my", LanguagePreferences.getSavedLanguageTag(RuntimeEnvironment.getApplication()));
			// The server's record is polled instead of asserted at once, because the call carrying
			// the choice may still be in flight.
			AppHost.waitFor(() -> "my".equals(server.language("9790000001")));

			// Launches the captured restart intent through AppHost, which pauses the finishing
			// activity before building the new one.
			MainActivity again = AppHost.launch(restart);
			AppHost.waitFor(() -> again.findViewById(R.id.btn_login) != null);
			assertEquals("my", again.getResources().getConfiguration().locale.getLanguage());
		} finally {
			Locale.setDefault(before); // the JVM's, which outlives this test's install
			server.stop();
		}
	}

	@Test
	public void theSavedLanguageIsAppliedWhenTheAppStartsAgain() throws Exception {
		StubServer server = AppHost.startServer();
		Locale before = Locale.getDefault();
		try {
			// Saved before onCreate so the application's start finds the choice; no activity
			// exists yet.
			LanguageManager.saveLanguage(Language.UNICODE);
			// The application starts again, its resources in the system's English.
			RuntimeEnvironment.getApplication().onCreate();

			MainActivity activity = AppHost.launch();
			assertEquals("my", activity.getResources().getConfiguration().locale.getLanguage());
			// With the saved language applied, the phone still registers by the code the server texts.
			AppHost.register(activity, server, "9790000001");
		} finally {
			Locale.setDefault(before);
			server.stop();
		}
	}
}
