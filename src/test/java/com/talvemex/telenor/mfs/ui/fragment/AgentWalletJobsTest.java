/*
 * Each test registers and logs in agent 9790000001 on a fresh stub server, opens a wallet screen
 * from a home button or the drawer, fills in the form and submits. The assertions read the result
 * step's transaction id and message, and compare the wallet amounts the stub server keeps.
 * Starting from 500,000, a payment of 1,500 leaves 498,500, a bank-in of 20,000 leaves 480,000,
 * and a bank-out of 30,000 gives 530,000. A bank-in of 600,000 exceeds the wallet, so it must show
 * the failure layout with the server's message and leave the balance at 500,000.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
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
import com.talvemex.telenor.mfs.ui.fragment.Notification.NotificationsFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankBalanceFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankInFragment;
import com.talvemex.telenor.mfs.ui.fragment.bank.BankOutFragment;
import com.talvemex.telenor.mfs.ui.fragment.money.PayMerchantFragment;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** Issue 14: the agent's wallet balance, pay merchant, bank in, bank out and bank balance. */
@RunWith(RobolectricTestRunner.class)
public class AgentWalletJobsTest {
	/**
	 * Used both as the login number and as the key to the server's wallet amounts.
	 */
	private static final String AGENT = "9790000001";

	private StubServer server;
	private MainActivity activity;

	@Before
	public void logInAsAgent() throws Exception {
		server = AppHost.startServer();
		activity = AppHost.launch();
		AppHost.register(activity, server, AGENT);
		AppHost.login(activity, "1234");
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void agentHomeShowsTheWalletBalance() {
		TextView balance = (TextView) activity.findViewById(R.id.wallet_balance_text);
		// The wait ends once the text is no longer "--", that is, on the first balance value
		// shown.
		AppHost.waitFor(() -> !"--".contentEquals(balance.getText()));
		assertEquals("500,000.00", balance.getText().toString());
	}

	@Test
	public void payMerchantMovesMoneyToTheMerchant() {
		activity.findViewById(R.id.btn_float_transfer).performClick();
		awaitScreen(PayMerchantFragment.class);
		type(R.id.input_agent_msisdn, "9790000003");
		type(R.id.input_amount, "1500");
		View result = submit();

		assertTrue(text(result, R.id.txt_txn_id).matches("\\d+"));
		assertEquals("Paid 1500.00 to Corner Shop.", text(result, R.id.transaction_status_message));
		// The last argument is the delta for comparing doubles; with 0 the amounts must match
		// exactly.
		assertEquals(498500, server.wallet(AGENT), 0);
		// The receiving number's wallet, named Corner Shop in the message above, must hold exactly
		// the 1500 paid.
		assertEquals(1500, server.wallet("9790000003"), 0);
	}

	@Test
	public void bankInMovesWalletMoneyToTheBank() {
		drawer(R.id.nav_ma_to_ba);
		awaitScreen(BankInFragment.class);
		type(R.id.input_amount, "20000");
		View result = submit();

		assertTrue(text(result, R.id.txt_txn_id).matches("\\d+"));
		assertEquals("Moved 20000.00 from the wallet to the bank.", text(result, R.id.success_message));
		assertEquals(480000, server.wallet(AGENT), 0);
	}

	@Test
	public void bankOutFromTheHomeBankButtonMovesBankMoneyToTheWallet() {
		activity.findViewById(R.id.btn_transfer_in_bank).performClick();
		awaitScreen(BankOutFragment.class);
		type(R.id.input_amount, "30000");
		View result = submit();

		assertTrue(text(result, R.id.txt_txn_id).matches("\\d+"));
		assertEquals("Moved 30000.00 from the bank to the wallet.", text(result, R.id.success_message));
		assertEquals(530000, server.wallet(AGENT), 0);
		// the drawer's "bank to mobile account" opens the same screen afresh
		drawer(R.id.nav_ba_to_ma);
		// Comparing views shows the drawer item put a new fragment in place rather than leaving
		// the bank-out result on screen.
		AppHost.waitFor(() -> current() instanceof BankOutFragment && current().getView() != result);
	}

	@Test
	public void bankBalanceShowsTheBankAccountAndItsInboxButtonOpensTheInbox() {
		drawer(R.id.nav_bank_balance);
		View screen = awaitScreen(BankBalanceFragment.class);
		// The transaction id field fills once the balance reply arrives, so a non-empty id marks
		// the screen as loaded.
		AppHost.waitFor(() -> text(screen, R.id.txt_txn_id).length() > 0);
		assertEquals("2,000,000.00 MMK", text(screen, R.id.txt_amount));
		assertEquals("Balance retrieved successfully.", text(screen, R.id.success_message));

		screen.findViewById(R.id.bank_balance_inbox).performClick();
		awaitScreen(NotificationsFragment.class);
	}

	@Test
	public void transferLargerThanTheWalletShowsTheFailureStepWithTheServersMessage() {
		drawer(R.id.nav_ma_to_ba);
		awaitScreen(BankInFragment.class);
		type(R.id.input_amount, "600000");
		// Clicks directly instead of calling submit(), because this case is detected by
		// failure_layout becoming visible rather than by the button bar hiding.
		activity.findViewById(R.id.btn_ok).performClick();
		View failure = activity.findViewById(R.id.failure_layout);
		AppHost.waitFor(() -> failure.getVisibility() == View.VISIBLE);

		assertEquals("Not enough money in the wallet of " + AGENT + ".", text(failure, R.id.failure_message));
		// A dash in the id field means no transaction id was shown.
		assertEquals("-", text(current().getView(), R.id.txt_txn_id));
		assertEquals(500000, server.wallet(AGENT), 0);
	}

	/** Chooses a drawer item as a tap on it does. */
	private void drawer(int itemId) {
		NavigationView navigation = (NavigationView) activity.findViewById(R.id.navigation_drawer);
		// performIdentifierAction runs the item's selection handling without the drawer having to
		// be open.
		navigation.getMenu().performIdentifierAction(itemId, 0);
	}

	private Fragment current() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	private View awaitScreen(Class<? extends Fragment> screen) {
		// Requires both the screen type and isResumed, so its views exist before fields are typed
		// into them.
		AppHost.waitFor(() -> screen.isInstance(current()) && current().isResumed());
		return current().getView();
	}

	private void type(int fieldId, String text) {
		((EditText) current().getView().findViewById(fieldId)).setText(text);
	}

	/** Taps continue and waits for the wizard's result step (its button bar hides). */
	private View submit() {
		// The view is kept so the wait checks this screen's button bar rather than that of a
		// screen shown later.
		View screen = current().getView();
		screen.findViewById(R.id.btn_ok).performClick();
		AppHost.waitFor(() -> screen.findViewById(R.id.button_bar).getVisibility() == View.GONE);
		return screen;
	}

	private static String text(View screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}
}
