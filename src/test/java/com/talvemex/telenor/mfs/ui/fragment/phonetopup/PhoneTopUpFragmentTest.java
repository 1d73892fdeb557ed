/*
 * Tests the drawer's phone top-up screen as the registered agent. Each test gets its own stub
 * server, app launch and login from logIn, and a server stop from stopServer. openTopUp waits
 * until the preset list has a row at adapter position 2, so preset and colour can then fetch rows
 * by position. click and text press and read views of the current activity.
 */
package com.talvemex.telenor.mfs.ui.fragment.phonetopup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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

/** Phone top-up from the drawer, logged in as the agent. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTopUpFragmentTest {
	private StubServer server;
	private MainActivity activity;

	@Before
	public void logIn() throws Exception {
		server = AppHost.startServer();
		activity = AppHost.launch();
		AppHost.register(activity, server, "9790000001");
		AppHost.login(activity, "1234");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void presetTopUpDebitsTheWalletAndShowsTheTransactionId() {
		openTopUp();
		text(R.id.input_agent_msisdn).setText("9791234567");
		// The preset at position 2 fills in 2000; the wait proves the click reached the amount
		// field.
		preset(2).itemView.performClick();
		AppHost.waitFor(() -> text(R.id.input_amount).getText().toString().equals("2000"));

		// The first OK shows a confirmation step: the number as typed, the amount grouped with two
		// decimals and MMK, and the button relabelled Confirm. The second OK submits.
		click(R.id.btn_ok);
		assertEquals("9791234567", text(R.id.input_customer_msisdn).getText().toString());
		assertEquals("2,000.00 MMK", text(R.id.input_top_up_amount).getText().toString());
		assertEquals("Confirm", text(R.id.btn_ok).getText().toString());

		click(R.id.btn_ok);
		AppHost.waitFor(() -> text(R.id.txt_txn_id).getText().toString().matches("\\d+"));
		String screen = AppHost.screen(activity.getWindow().getDecorView());
		// The whole screen's text is the assertion message, so a failure shows what was displayed.
		assertTrue(screen, screen.contains("Airtime of 2000.00 sent to 9791234567."));
		assertEquals("2,000.00 MMK", text(R.id.txt_amount).getText().toString());

		activity.onBackPressed();
		// Back leads to a screen with the wallet balance, expected at 498,000.00 after the 2,000
		// debit. The null check lets the wait keep polling while that screen is still being built.
		AppHost.waitFor(() -> activity.findViewById(R.id.wallet_balance_text) != null
				&& text(R.id.wallet_balance_text).getText().toString().equals("498,000.00"));
	}

	@Test
	public void aPickedPresetIsMarkedUntilTheAmountIsTyped() {
		openTopUp();
		int accent = ContextCompat.getColor(activity, R.color.accent);
		int picked = ContextCompat.getColor(activity, R.color.button);

		preset(0).itemView.performClick();
		// Picking row 0 gives it the picked colour and leaves row 1 in accent. Picking row 1 swaps
		// them and puts 1000 in the amount.
		AppHost.waitFor(() -> colour(1) == accent && colour(0) == picked);
		preset(1).itemView.performClick();
		AppHost.waitFor(() -> colour(0) == accent && colour(1) == picked);
		assertEquals("1000", text(R.id.input_amount).getText().toString());

		// Typing a digit into the amount clears the mark, so row 1 returns to accent.
		text(R.id.input_amount).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
		AppHost.waitFor(() -> colour(1) == accent);
	}

	private void openTopUp() {
		NavigationView drawer = (NavigationView) activity.findViewById(R.id.navigation_drawer);
		drawer.getMenu().performIdentifierAction(R.id.nav_phone_top_up, 0);
		AppHost.waitFor(() -> activity.findViewById(R.id.amount_list_view) != null
				&& list().findViewHolderForAdapterPosition(2) != null);
	}

	private RecyclerView list() {
		return (RecyclerView) activity.findViewById(R.id.amount_list_view);
	}

	private RecyclerView.ViewHolder preset(int position) {
		return list().findViewHolderForAdapterPosition(position);
	}

	/** The row's colour once the list is laid out again, else 0. */
	private int colour(int position) {
		RecyclerView.ViewHolder row = preset(position);
		// A missing row answers 0, which matches neither colour, so a wait keeps polling. Each
		// row's background must be a ColorDrawable, or the cast throws.
		return row == null ? 0 : ((ColorDrawable) row.itemView.getBackground()).getColor();
	}

	private TextView text(int id) {
		return (TextView) activity.findViewById(id);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
		AppHost.waitFor(() -> true);
	}
}
