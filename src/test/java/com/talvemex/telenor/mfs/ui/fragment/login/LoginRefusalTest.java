/*
 * Checks both refusals of the login screen for a registered agent. With an empty PIN the field
 * shows "This field is required" and no dialog appears. With PIN 9999 the server refuses, and a
 * dialog shows "Wrong PIN." while the login screen stays and its OK button is enabled again. The
 * server is stopped in finally.
 */
package com.talvemex.telenor.mfs.ui.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** LoginFragment refuses an empty PIN itself and shows the server's refusal of a wrong one. */
@RunWith(RobolectricTestRunner.class)
public class LoginRefusalTest {
	@Test
	public void anEmptyPinIsRefusedOnTheFieldAndAWrongOneWithTheServersMessage() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000001");
			activity.findViewById(R.id.btn_login).performClick();
			AppHost.waitFor(() -> activity.findViewById(R.id.input_password) != null);
			EditText pin = (EditText) activity.findViewById(R.id.input_password);

			activity.findViewById(R.id.btn_ok).performClick();
			// Waits on the error itself, which is set only once the click has been handled.
			AppHost.waitFor(() -> pin.getError() != null);
			assertEquals("This field is required", pin.getError().toString());
			assertNull(ShadowDialog.getLatestDialog());

			pin.setText("9999");
			activity.findViewById(R.id.btn_ok).performClick();
			AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			Dialog dialog = ShadowDialog.getLatestDialog();
			String text = AppHost.screen(dialog.getWindow().getDecorView());
			assertTrue(text, text.contains("Wrong PIN."));
			assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LoginFragment);
			// OK must be usable again after the refusal, so another PIN can be tried.
			assertTrue(activity.findViewById(R.id.btn_ok).isEnabled());
		} finally {
			server.stop();
		}
	}
}
