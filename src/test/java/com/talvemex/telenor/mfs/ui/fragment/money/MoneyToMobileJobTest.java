/*
 * Has the point of sale 9790000002 (PIN 2468) open the send-to-mobile form from its home before
 * each test, fill it through fill and tap OK. One test sends 5000 and checks the success step and
 * the receiver's wallet. One gives a five-digit NRC and checks that the form stays open. One asks
 * for more than the wallet holds and checks the failure step. Each test runs against a newly
 * started StubServer.
 */
package com.talvemex.telenor.mfs.ui.fragment.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** The job: a logged-in point of sale sends money from a sender's mobile account to a receiver's. */
@RunWith(RobolectricTestRunner.class)
public class MoneyToMobileJobTest {
	private StubServer server;
	private MainActivity activity;

	@Before
	public void openSendToMobile() throws Exception {
		server = AppHost.startServer();
		activity = AppHost.launch();
		AppHost.register(activity, server, "9790000002");
		AppHost.login(activity, "2468");
		activity.findViewById(R.id.btn_send_money_to_ma).performClick();
		// Tests start only once the form fragment is in the container.
		AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MoneyToMobileFragment);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void sendsMoneyAndShowsTheTransaction() {
		// fill takes, in order: sender number, sender NRC, receiver number, amount and message.
		fill("9790000002", "123456", "9790000004", "5000", "rent");
		activity.findViewById(R.id.btn_ok).performClick();
		AppHost.waitFor(() -> text(R.id.txt_txn_id).matches("\\d+"));
		assertEquals("Successful", text(R.id.transaction_status_title));
		assertEquals("Sent 5000.00 from 9790000002 to 9790000004.", text(R.id.transaction_status_message));
		assertEquals("9790000004", text(R.id.txt_receiver_msisdn));
		assertEquals(25000, server.wallet("9790000004"), 0); // the customer's 20000, and the 5000 sent
	}

	@Test
	public void aSenderNrcOfTheWrongLengthIsRefusedOnTheField() {
		// "12345" has five digits, one short of the six the field requires.
		fill("9790000002", "12345", "9790000004", "5000", "rent");
		activity.findViewById(R.id.btn_ok).performClick();
		AppHost.waitFor(() -> true);
		EditText nrc = (EditText) activity.findViewById(R.id.input_sender_nrc);
		assertEquals("Must be exactly 6 digits", String.valueOf(nrc.getError()));
		assertTrue(nrc.isEnabled());
		// A visible button bar means the form never left its entry step.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.button_bar).getVisibility());
	}

	@Test
	public void aRefusedTransferShowsTheFailureStep() {
		// more than the point of sale's wallet holds: the server refuses with 460 and a transaction id
		fill("9790000002", "123456", "9790000004", "900000", "rent");
		activity.findViewById(R.id.btn_ok).performClick();
		// The failure step also shows a numeric transaction id, so the same wait serves both
		// outcomes.
		AppHost.waitFor(() -> text(R.id.txt_txn_id).matches("\\d+"));
		assertEquals("Failed", text(R.id.transaction_status_title));
		assertEquals("The transaction failed.", text(R.id.transaction_status_message));
		assertEquals(View.GONE, activity.findViewById(R.id.button_bar).getVisibility());
	}

	private void fill(String sender, String nrc, String receiver, String amount, String message) {
		((EditText) activity.findViewById(R.id.input_sender_msisdn)).setText(sender);
		((EditText) activity.findViewById(R.id.input_sender_nrc)).setText(nrc);
		((EditText) activity.findViewById(R.id.input_receiver_msisdn)).setText(receiver);
		((EditText) activity.findViewById(R.id.input_amount)).setText(amount);
		((EditText) activity.findViewById(R.id.input_message)).setText(message);
	}

	/**
	 * Looks the TextView up in the whole activity, not only in the form's view.
	 */
	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
