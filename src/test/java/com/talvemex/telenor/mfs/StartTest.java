/*
 * Starts the stub server and launches MainActivity on a fresh install. Once the mobile-number
 * field exists, it prints the visible screen and checks that it offers the registration field and
 * button.
 */
package com.talvemex.telenor.mfs;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talvemex.telenor.mfs.ui.activity.MainActivity;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** The start, as the README's start command runs it: it prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void splashHandsOverToTheRegistrationFormOnANewInstall() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.waitFor(() -> activity.findViewById(R.id.input_mobile_number) != null);
			String screen = AppHost.screen(activity.getWindow().getDecorView());
			System.out.println(screen);
			assertTrue(screen, screen.contains("[field: Mobile number]") && screen.contains("[button: Register]"));
		} finally {
			// Stopping in finally frees the server's port even when the wait times out or the
			// assertion fails.
			server.stop();
		}
	}
}
