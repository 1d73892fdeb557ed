/*
 * Makes two drawer top-ups as the agent, the second refused, then opens the transaction history
 * three ways: from the drawer, from the home history button and from the dashboard. topUp and
 * drawer move between screens. waitForRows waits for the list to have an exact number of laid-out
 * children, and assertRow checks one row's date, id, type and amount. The activity field is shared
 * by all helpers and is set at the start of the test.
 */
package com.talvemex.telenor.mfs.ui.fragment.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** The agent's transaction history after two top-ups, the second refused. */
@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryFragmentTest {
	private MainActivity activity;

	@Test
	public void listsTheTopUpsNewestFirstFromEveryWayIn() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			activity = AppHost.launch();
			AppHost.register(activity, server, "9790000001");
			AppHost.login(activity, "1234");
			String paid = topUp("1500");
			String refused = topUp("900000");
			// The refused top-up still shows a numeric id, with the status title Failed.
			assertEquals("Failed", text(activity.findViewById(R.id.transaction_status_title)));

			drawer(R.id.nav_transaction_history);
			RecyclerView list = waitForRows(2);
			// Rows are newest first: the refused top-up sits at position 0 and is marked failed,
			// with the paid one below it.
			assertRow(list, 0, refused, "Airtime (failed)", "900,000.00");
			assertRow(list, 1, paid, "Airtime", "1,500.00");

			activity.onBackPressed();
			AppHost.waitFor(() -> activity.findViewById(R.id.btn_transfer_history) != null);
			activity.findViewById(R.id.btn_transfer_history).performClick();
			waitForRows(2);

			activity.onBackPressed();
			AppHost.waitFor(() -> activity.findViewById(R.id.dashboard_container) != null);
			activity.findViewById(R.id.dashboard_container).performClick();
			waitForRows(2);
		} finally {
			server.stop();
		}
	}

	/** A top-up to a new customer through the drawer with a typed amount; returns the shown id. */
	private String topUp(String amount) {
		drawer(R.id.nav_phone_top_up);
		AppHost.waitFor(() -> activity.findViewById(R.id.input_amount) != null);
		((TextView) activity.findViewById(R.id.input_agent_msisdn)).setText("9791234567");
		((TextView) activity.findViewById(R.id.input_amount)).setText(amount);
		activity.findViewById(R.id.btn_ok).performClick();
		// The first OK turns the button to Confirm, marking the confirmation step; the second OK
		// submits.
		AppHost.waitFor(() -> text(activity.findViewById(R.id.btn_ok)).equals("Confirm"));
		activity.findViewById(R.id.btn_ok).performClick();
		AppHost.waitFor(() -> text(activity.findViewById(R.id.txt_txn_id)).matches("\\d+"));
		return text(activity.findViewById(R.id.txt_txn_id));
	}

	private void drawer(int item) {
		((NavigationView) activity.findViewById(R.id.navigation_drawer)).getMenu().performIdentifierAction(item, 0);
		AppHost.waitFor(() -> true);
	}

	private RecyclerView waitForRows(int rows) {
		// Counts the RecyclerView's child views, which are only the laid-out rows, not the
		// adapter's item count.
		AppHost.waitFor(() -> activity.findViewById(R.id.list) != null
				&& ((RecyclerView) activity.findViewById(R.id.list)).getChildCount() == rows);
		return (RecyclerView) activity.findViewById(R.id.list);
	}

	private static void assertRow(RecyclerView list, int position, String id, String type, String price) {
		View row = list.findViewHolderForAdapterPosition(position).itemView;
		// The date must be two two-digit fields split by a slash, then a dash, then two two-digit
		// fields split by a colon. The date text itself is the failure message.
		assertTrue(text(row.findViewById(R.id.date)), text(row.findViewById(R.id.date)).matches("\\d\\d/\\d\\d - \\d\\d:\\d\\d"));
		assertEquals(id, text(row.findViewById(R.id.txn_id)));
		assertEquals(type, text(row.findViewById(R.id.txn_type)));
		assertEquals(price, text(row.findViewById(R.id.txn_price)));
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}
}
