/*
 * Runs the whole PIN change for agent 9790000001. It logs in with 1234, changes the PIN to 5678
 * through the drawer's form, confirms the server's dialog and checks that this logged out. It then
 * checks that 1234 is refused with "Wrong PIN." and that 5678 reaches the agent home. The server
 * is stopped in finally, so a failed assertion does not leave it running.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.provider.content.AccountUris;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.fragment.home.AgentHomeFragment;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** The job: "Change PIN" in the drawer changes the PIN on the server, logs out, and only the new PIN logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinJobTest {
	@Test
	public void theNewPinLogsInAfterTheChangeAndTheOldOneNoLonger() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000001");
			AppHost.login(activity, "1234");
			((NavigationView) activity.findViewById(R.id.navigation_drawer)).getMenu()
					.performIdentifierAction(R.id.nav_change_pin, 0);
			AppHost.waitFor(() -> activity.findViewById(R.id.input_current_pin) != null);
			((EditText) activity.findViewById(R.id.input_current_pin)).setText("1234");
			((EditText) activity.findViewById(R.id.input_new_pin)).setText("5678");
			((EditText) activity.findViewById(R.id.input_new_pin_confirm)).setText("5678");
			activity.findViewById(R.id.btn_ok).performClick();

			// The server's message in a dialog; closing it logs out.
			AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertEquals("Your PIN has been changed.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
			((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Logged out means the welcome screen's login button is back and the account table is
			// empty.
			AppHost.waitFor(() -> activity.findViewById(R.id.btn_login) != null && accountRows(activity) == 0);

			activity.findViewById(R.id.btn_login).performClick();
			AppHost.waitFor(() -> activity.findViewById(R.id.input_password) != null);
			EditText pin = (EditText) activity.findViewById(R.id.input_password);
			pin.setText("1234");
			activity.findViewById(R.id.btn_ok).performClick();
			// The refusal must be a new dialog; the PIN-change dialog stays the latest one until
			// another dialog shows.
			AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
			String refusal = AppHost.screen(ShadowDialog.getLatestDialog().getWindow().getDecorView());
			assertTrue(refusal, refusal.contains("Wrong PIN."));
			ShadowDialog.getLatestDialog().dismiss();

			// The same field is reused for the new PIN after the refusal dialog is dismissed.
			pin.setText("5678");
			activity.findViewById(R.id.btn_ok).performClick();
			AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof AgentHomeFragment);
		} finally {
			server.stop();
		}
	}

	private static int accountRows(MainActivity activity) {
		// Counts the rows the account provider returns for an unfiltered query; the try closes the
		// cursor.
		try (Cursor rows = activity.getContentResolver().query(AccountUris.CONTENT_URI, null, null, null, null)) {
			return rows.getCount();
		}
	}
}
