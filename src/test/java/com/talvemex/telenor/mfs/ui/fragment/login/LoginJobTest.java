/*
 * Logs a registered agent and a registered point of sale in with their PINs. For each it checks
 * that the user reaches their own home, keeps it after the activity is recreated, sees their own
 * drawer item and not the other's, and can log out through the drawer. Each test gets a new
 * StubServer, stopped afterwards. A third test stops the server before logging out to show that
 * the local logout still happens when the request cannot get through.
 */
package com.talvemex.telenor.mfs.ui.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.Menu;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.provider.content.AccountUris;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.fragment.home.AgentHomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.home.PosHomeFragment;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** The job: on a registered install, log in with the PIN, reach the home of the user's type with its drawer, log out. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
	private StubServer server;

	@Before
	public void startServer() throws Exception {
		server = AppHost.startServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void agentLogsInToTheAgentHomeAndOut() throws Exception {
		// The agent's drawer holds nav_pay_merchant and lacks nav_register_customer; the point of
		// sale below is the reverse.
		logInAndOut("9790000001", "1234", AgentHomeFragment.class, R.id.nav_pay_merchant, R.id.nav_register_customer);
	}

	@Test
	public void pointOfSaleLogsInToItsHomeAndOut() throws Exception {
		logInAndOut("9790000002", "2468", PosHomeFragment.class, R.id.nav_register_customer, R.id.nav_pay_merchant);
	}

	@Test
	public void aLogoutThatCannotReachTheServerStillLogsOutHere() throws Exception {
		MainActivity activity = AppHost.launch();
		AppHost.register(activity, server, "9790000001");
		AppHost.login(activity, "1234");
		// With the server down, logout must still end on the login screen with no account row.
		server.stop();
		((NavigationView) activity.findViewById(R.id.navigation_drawer)).getMenu().performIdentifierAction(R.id.nav_logout, 0);
		AppHost.waitFor(() -> activity.findViewById(R.id.btn_login) != null && accountRows(activity) == 0);
	}

	/**
	 * ownItem must be in the home's drawer and otherItem must be absent.
	 */
	private void logInAndOut(String msisdn, String pin, Class<?> home, int ownItem, int otherItem) throws Exception {
		MainActivity first = AppHost.launch();
		AppHost.register(first, server, msisdn);
		// Logs in through the login screen itself rather than AppHost.login, waiting on each step.
		first.findViewById(R.id.btn_login).performClick();
		AppHost.waitFor(() -> first.findViewById(R.id.input_password) != null);
		((EditText) first.findViewById(R.id.input_password)).setText(pin);
		first.findViewById(R.id.btn_ok).performClick();
		AppHost.waitFor(() -> home.isInstance(first.getSupportFragmentManager().findFragmentById(R.id.container)));

		// A turn of the device recreates the activity, which shows the same home again.
		MainActivity activity = AppHost.recreate();
		AppHost.waitFor(() -> true);
		assertTrue(home.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container)));

		Menu drawer = ((NavigationView) activity.findViewById(R.id.navigation_drawer)).getMenu();
		assertNotNull(drawer.findItem(ownItem));
		assertNull(drawer.findItem(otherItem));
		assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED,
				((DrawerLayout) activity.findViewById(R.id.drawer_layout)).getDrawerLockMode(Gravity.START));
		// Exactly one account row exists while logged in; the logout below must remove it.
		assertEquals(1, accountRows(activity));

		// "Log out" in the drawer: POST logout, the account row goes, welcome offers login again.
		drawer.performIdentifierAction(R.id.nav_logout, 0);
		AppHost.waitFor(() -> activity.findViewById(R.id.btn_login) != null && accountRows(activity) == 0);
		// drawer is the menu read before the logout, and after the logout it must have no visible
		// items.
		assertFalse(drawer.hasVisibleItems());
	}

	private static int accountRows(MainActivity activity) {
		try (Cursor rows = activity.getContentResolver().query(AccountUris.CONTENT_URI, null, null, null, null)) {
			return rows.getCount();
		}
	}
}
