/*
 * Drives one over-the-counter transfer end to end under Robolectric against a fresh stub server.
 * It registers and logs in a point of sale, fills the send form, types the secret code on the PIN
 * pad and submits, then reads the numeric transaction id and the status message. The same id and
 * the same CODE keys are then used on the drawer's receive screen, so the send and receive halves
 * must agree on both. The server is stopped in finally, so a failed assertion does not leave it
 * running.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.NavigationView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.fragment.Notification.NotificationsFragment;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/**
 * The job: a logged-in point of sale sends money over the counter with a secret code typed on the
 * PIN pad; the screen's inbox button opens the inbox; the transfer is then received with its id and code.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyToOtcJobTest {
	/**
	 * PIN pad keys pressed in order by typeCode; both the send and the receive use it, so editing
	 * it keeps the two halves matched.
	 */
	private static final int[] CODE = {R.id.dialpad_2, R.id.dialpad_5, R.id.dialpad_8, R.id.dialpad_0, R.id.dialpad_1, R.id.dialpad_4};

	@Test
	public void sendsMoneyOverTheCounterToBeReceivedWithItsCode() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000002");
			AppHost.login(activity, "2468");
			activity.findViewById(R.id.btn_send_money_to_otc).performClick();
			// The send form counts as ready once the pad's key 1 exists; the text fields are
			// filled only after that.
			AppHost.waitFor(() -> activity.findViewById(R.id.dialpad_1) != null);

			((EditText) activity.findViewById(R.id.input_sender_msisdn)).setText("9790000002");
			((EditText) activity.findViewById(R.id.input_sender_nrc)).setText("123456");
			((EditText) activity.findViewById(R.id.input_receiver_msisdn)).setText("9790000077");
			((EditText) activity.findViewById(R.id.input_receiver_nrc)).setText("654321");
			((EditText) activity.findViewById(R.id.input_amount)).setText("7000");
			((EditText) activity.findViewById(R.id.input_message)).setText("school fees");
			typeCode(activity);
			activity.findViewById(R.id.btn_ok).performClick();

			// Polls until the id is all digits, which is when the server's answer has filled the
			// result screen; the status message is then checked against that id.
			AppHost.waitFor(() -> text(activity, R.id.txt_txn_id).matches("\\d+"));
			String id = text(activity, R.id.txt_txn_id);
			assertEquals("Sent 7000.00; it can be received with transaction " + id + " and the secret code.",
					text(activity, R.id.transaction_status_message));

			activity.findViewById(R.id.otc_inbox).performClick();
			// Only checks that the inbox button puts a NotificationsFragment in the container;
			// nothing is read from the inbox.
			AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof NotificationsFragment);

			// drawer "receive money": the transfer's id and the same code settle it
			((NavigationView) activity.findViewById(R.id.navigation_drawer)).getMenu()
					.performIdentifierAction(R.id.nav_receive_money_customer, 0);
			// Both the id field and the pad must exist before the id is set and the code typed.
			AppHost.waitFor(() -> activity.findViewById(R.id.input_transaction_id) != null && activity.findViewById(R.id.dialpad_1) != null);
			((EditText) activity.findViewById(R.id.input_transaction_id)).setText(id);
			typeCode(activity);
			activity.findViewById(R.id.btn_ok).performClick();
			AppHost.waitFor(() -> text(activity, R.id.transaction_status_message).startsWith("Received"));
			assertEquals("Received 7000.00 of transaction " + id + ".", text(activity, R.id.transaction_status_message));
		} finally {
			server.stop();
		}
	}

	private static void typeCode(MainActivity activity) {
		for (int key : CODE) {
			activity.findViewById(key).performClick();
			AppHost.waitFor(() -> true); // the pad takes the next key once the last click is done
		}
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
