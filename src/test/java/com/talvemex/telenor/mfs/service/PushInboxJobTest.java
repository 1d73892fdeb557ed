/*
 * Covers push handling for a registered, logged-in agent; every test gets a fresh stub server and
 * ends with it stopped. The first test sends pushes and reads their stored status by title from
 * the notifications provider. It fires each system notification's content or delete intent by
 * starting NotificationActionService by hand, then checks the inbox text and where its divider is
 * drawn. The second test checks that a push without a type stores and shows nothing, that type 4
 * posts one RefreshEvent on the app's bus, and that type 5 clears the account and leads back to
 * registration.
 */
package com.talvemex.telenor.mfs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.squareup.otto.Subscribe;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.provider.content.AccountUris;
import com.talvemex.telenor.mfs.provider.content.NotificationUris;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.event.RefreshEvent;
import com.talvemex.telenor.mfs.ui.fragment.Notification.NotificationsFragment;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** The job: a logged-in agent gets push messages, finds them in the inbox, opens and dismisses them. */
@RunWith(RobolectricTestRunner.class)
public class PushInboxJobTest {
	private StubServer server;
	private MainActivity activity;

	/**
	 * Runs before each test, so every test begins on the logged-in home screen.
	 */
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
	public void messagePushShowsInTheInboxAndIsOpenedOrDismissed() throws Exception {
		AppHost.push("type", "4"); // a refresh first, handled off the main thread without error
		AppHost.push("type", "1", "title", "Cash in", "alert", "5000 Ks received");
		AppHost.push("type", "1", "title", "Offer", "alert", "Free top-up today");
		// The type 4 push adds no row, so only the two type 1 messages appear, each at status 1
		// straight after delivery.
		assertEquals("Cash in=1 Offer=1 ", statuses());
		// The stored notification's accId must equal the _id of the logged-in account; both
		// helpers read the first row their provider returns.
		assertEquals(accountId(), stored("accId"));

		// Tapping the first notification marks it opened and shows the inbox with both messages.
		tap(notification("Cash in").contentIntent);
		AppHost.waitFor(() -> inbox() instanceof NotificationsFragment
				&& AppHost.screen(activity.getWindow().getDecorView()).contains("Free top-up today"));
		// screen() writes one text per line, so the title and alert must appear on consecutive
		// lines of the dump.
		assertTrue(AppHost.screen(activity.getWindow().getDecorView()).contains("Cash in\n5000 Ks received"));
		// The divider above the second message is drawn in the gap kept for it, above the row.
		RecyclerView list = (RecyclerView) ((NotificationsFragment) inbox()).getView().findViewById(R.id.list);
		// Drawing onto an offscreen bitmap runs the item decoration, which sets the bounds of the
		// divider drawable read next.
		list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
		Rect divider = dividerOf(list).getBounds();
		View row = list.getChildAt(1);
		// The divider's bottom must equal the second row's top minus its top margin, the start of
		// the gap kept before that row. For example, a row at top 120 with a margin of 16 needs a
		// divider bottom of 104.
		assertEquals(row.getTop() - ((RecyclerView.LayoutParams) row.getLayoutParams()).topMargin, divider.bottom);
		assertTrue(divider.height() > 0);
		// Swiping the second away marks that one dismissed.
		tap(notification("Offer").deleteIntent);
		// Cash in keeps the 2 its tap gave it, and the delete intent moves Offer to 3.
		assertEquals("Cash in=2 Offer=3 ", statuses());
	}

	@Test
	public void untypedPushIsDroppedType4PostsARefreshAndType5ResetsTheRegistration() throws Exception {
		List<Object> refreshes = new ArrayList<>();
		// Otto finds @Subscribe methods on this anonymous object by reflection, so every
		// RefreshEvent posted while it is registered lands in refreshes.
		Object listener = new Object() {
			@Subscribe
			public void on(RefreshEvent event) {
				refreshes.add(event);
			}
		};
		ClientComponent.create().getBus().register(listener);
		try {
			AppHost.push("title", "No type", "alert", "Dropped");
			// An empty string means the provider holds no notification rows at all.
			assertEquals("", statuses());
			assertEquals(0, shadowOf(notificationManager()).size());

			AppHost.push("type", "4");
			// push returns only after the service has stopped itself, so the refresh has been
			// posted by this point.
			assertEquals(1, refreshes.size());
		} finally {
			// Unregistered in finally because the bus outlives the test, as AppHost notes, and a
			// listener left on it would keep collecting events.
			ClientComponent.create().getBus().unregister(listener);
		}

		AppHost.push("type", "5");
		AppHost.waitFor(() -> activity.findViewById(R.id.btn_get_started) != null);
		assertTrue(AppHost.screen(activity.getWindow().getDecorView()).contains("Deregistration complete"));
		// accountRows counts every row of the accounts provider, so this waits until all of them
		// are gone.
		AppHost.waitFor(() -> accountRows() == 0);
		activity.findViewById(R.id.btn_get_started).performClick();
		AppHost.waitFor(() -> activity.findViewById(R.id.btn_register) != null);
	}

	/**
	 * Reads RecyclerView's private mItemDecorations list and then the private field divider of its
	 * first decoration, so it depends on both field names and on the decoration's position in the
	 * list.
	 */
	private static Drawable dividerOf(RecyclerView list) throws ReflectiveOperationException {
		Field decorations = RecyclerView.class.getDeclaredField("mItemDecorations");
		decorations.setAccessible(true);
		Object decoration = ((List<?>) decorations.get(list)).get(0);
		Field divider = decoration.getClass().getDeclaredField("divider");
		divider.setAccessible(true);
		return (Drawable) divider.get(decoration);
	}

	/** The system sends the notification's intent, which starts NotificationActionService. */
	private static void tap(PendingIntent pendingIntent) throws Exception {
		// Robolectric records the started service but does not run it, so the recorded intent is
		// taken and the service is built and started by hand.
		pendingIntent.send();
		Application application = RuntimeEnvironment.getApplication();
		Intent started = shadowOf(application).getNextStartedService();
		Robolectric.buildService(NotificationActionService.class, started).create().startCommand(0, 1);
		// With a condition that is already true, waitFor skips its loop but still idles the main
		// looper once, running whatever the service posted.
		AppHost.waitFor(() -> true);
	}

	private static NotificationManager notificationManager() {
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private static Notification notification(String title) {
		// Searches by EXTRA_TITLE; if two notifications share a title, the first one listed is
		// returned.
		for (Notification notification : shadowOf(notificationManager()).getAllNotifications()) {
			if (title.equals(notification.extras.getString(Notification.EXTRA_TITLE))) {
				return notification;
			}
		}
		throw new AssertionError("no notification " + title);
	}

	private Object inbox() {
		return activity.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	private static String statuses() {
		StringBuilder out = new StringBuilder();
		// Ordering by notifId gives a stable order for the string comparisons, with Cash in before
		// Offer.
		try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(NotificationUris.CONTENT_URI,
				new String[] {"title", "status"}, null, null, "notifId")) {
			while (rows.moveToNext()) {
				out.append(rows.getString(0)).append('=').append(rows.getInt(1)).append(' ');
			}
		}
		return out.toString();
	}

	/**
	 * Reads the column from whichever row the provider returns first, with no sort order.
	 */
	private static long stored(String column) {
		try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(NotificationUris.CONTENT_URI,
				new String[] {column}, null, null, null)) {
			rows.moveToFirst();
			return rows.getLong(0);
		}
	}

	private static long accountId() {
		try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(AccountUris.CONTENT_URI,
				new String[] {"_id"}, null, null, null)) {
			rows.moveToFirst();
			return rows.getLong(0);
		}
	}

	/**
	 * A null projection asks for every column; only the row count is used.
	 */
	private static int accountRows() {
		try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(AccountUris.CONTENT_URI,
				null, null, null, null)) {
			return rows.getCount();
		}
	}
}
