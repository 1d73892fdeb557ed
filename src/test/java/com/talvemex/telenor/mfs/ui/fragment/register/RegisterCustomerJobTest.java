/*
 * Registers a customer number as a logged-in point of sale against a fresh stub server. It then
 * checks the server's message in the dialog that follows; the server is stopped in finally.
 */
package com.talvemex.telenor.mfs.ui.fragment.register;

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

/** The job: a logged-in point of sale registers a customer's number and reads the server's message. */
@RunWith(RobolectricTestRunner.class)
public class RegisterCustomerJobTest {
	@Test
	public void pointOfSaleRegistersACustomer() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000002");
			AppHost.login(activity, "2468");

			activity.findViewById(R.id.btn_register_customer).performClick();
			AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof RegisterFragment);
			((EditText) activity.findViewById(R.id.input_msisdn)).setText("9790000055");
			activity.findViewById(R.id.btn_ok).performClick();

			// Uses the latest dialog Robolectric recorded. Waiting until it is showing avoids
			// reading one that was created but not yet shown.
			AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			Dialog dialog = ShadowDialog.getLatestDialog();
			// The text gathered from the dialog's whole window is the assertion message, so a
			// failure shows it.
			String text = AppHost.screen(dialog.getWindow().getDecorView());
			assertTrue(text, text.contains("Customer 9790000055 registered."));
		} finally {
			server.stop();
		}
	}
}
