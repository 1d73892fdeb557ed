/*
 * Checks the point of sale's home dashboard: it shows the empty view before any transfer, then the
 * five newest ids after six sends to a mobile account. sendToMobile goes from home to the send
 * form and back, returning the id shown. rows reads the ids from the dashboard list. text answers
 * "" for a missing view, so waits can keep polling while screens change.
 */
package com.talvemex.telenor.mfs.ui.fragment.transaction;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.fragment.home.PosHomeFragment;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** The job: the point of sale's home shows its wallet balance and its last five transactions, or the empty view. */
@RunWith(RobolectricTestRunner.class)
public class TransactionDashboardJobTest {
	@Test
	public void homeShowsTheEmptyViewThenTheLastFiveMoneyMoves() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000002");
			AppHost.login(activity, "2468");
			// 300,000.00 is the balance before any send. The later wait expects it less
			// 1,000+2,000+…+6,000 = 21,000, which gives 279,000.00.
			AppHost.waitFor(() -> text(activity, R.id.wallet_balance_text).equals("300,000.00"));
			AppHost.waitFor(() -> activity.findViewById(R.id.transaction_empty_view).getVisibility() == View.VISIBLE);
			assertEquals(0, rows(activity).size());

			List<String> sent = new ArrayList<>();
			for (int i = 1; i <= 6; i++) {
				// Inserting at index 0 keeps the list newest first. Its first five ids are
				// therefore the last five sends, and the first send's id falls outside subList(0,
				// 5).
				sent.add(0, sendToMobile(activity, String.valueOf(1000 * i)));
			}

			AppHost.waitFor(() -> rows(activity).size() == 5);
			// The dashboard must show those five ids in the same order, top first.
			assertEquals(sent.subList(0, 5), rows(activity));
			assertEquals(View.GONE, activity.findViewById(R.id.transaction_empty_view).getVisibility());
			AppHost.waitFor(() -> text(activity, R.id.wallet_balance_text).equals("279,000.00"));
		} finally {
			server.stop();
		}
	}

	/** From home: send the amount to a mobile account, read the transaction id, go back home. */
	private static String sendToMobile(MainActivity activity, String amount) {
		activity.findViewById(R.id.btn_send_money_to_ma).performClick();
		AppHost.waitFor(() -> activity.findViewById(R.id.input_sender_msisdn) != null);
		((EditText) activity.findViewById(R.id.input_sender_msisdn)).setText("9790000002");
		((EditText) activity.findViewById(R.id.input_sender_nrc)).setText("123456");
		((EditText) activity.findViewById(R.id.input_receiver_msisdn)).setText("9790000004");
		((EditText) activity.findViewById(R.id.input_amount)).setText(amount);
		activity.findViewById(R.id.btn_ok).performClick();
		AppHost.waitFor(() -> text(activity, R.id.txt_txn_id).matches("\\d+"));
		String id = text(activity, R.id.txt_txn_id);
		activity.onBackPressed();
		// Waits for both the home fragment and its send button, so the next send's click finds the
		// button.
		AppHost.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.container) instanceof PosHomeFragment
				&& activity.findViewById(R.id.btn_send_money_to_ma) != null);
		return id;
	}

	/** The transaction ids of the dashboard's rows, top first. */
	private static List<String> rows(MainActivity activity) {
		List<String> ids = new ArrayList<>();
		ViewGroup list = (ViewGroup) activity.findViewById(R.id.transaction_dashboard_list);
		// A missing list gives an empty result, and children without a txn_id view are skipped.
		for (int i = 0; list != null && i < list.getChildCount(); i++) {
			View id = list.getChildAt(i).findViewById(R.id.txn_id);
			if (id != null) {
				ids.add(((TextView) id).getText().toString());
			}
		}
		return ids;
	}

	private static String text(MainActivity activity, int id) {
		View view = activity.findViewById(id);
		return view == null ? "" : ((TextView) view).getText().toString();
	}
}
