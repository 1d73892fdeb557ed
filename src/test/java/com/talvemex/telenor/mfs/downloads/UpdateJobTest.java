/*
 * Runs the forced-update job end to end after register and login. A type 2 push with a forced
 * flag, a version code and a URL must show the update-under-way warning and queue a
 * DownloadManager request for that URL. OK on the warning logs out, and a later login attempt just
 * shows the warning again while the download is pending. Marking the request successful and
 * broadcasting its completion must move the stored notification's status from 4 to 6, start a
 * package-view intent and leave no DownloadCompleteReceiver registered.
 */
package com.talvemex.telenor.mfs.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.provider.content.NotificationUris;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** The job: a forced update push logs the agent out, downloads the new version and opens it when done. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
	/**
	 * Only compared with the URI of the queued request; the shadow DownloadManager records
	 * requests and fetches nothing.
	 */
	private static final String UPDATE_URL = "https://localhost/mfs-update.apk";

	@Test
	public void forcedUpdatePushLogsOutDownloadsAndOpensThePackage() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000001");
			AppHost.login(activity, "1234");

			AppHost.push("type", "2", "extra", "{\"forced\":true,\"versionCode\":400,\"url\":\"" + UPDATE_URL + "\"}");
			// status() gives -1 until a type 2 row with a download_id exists, so waiting for 4
			// also ensures downloadId() below finds the recorded id.
			AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && status() == 4);
			Dialog warning = ShadowDialog.getLatestDialog();
			assertEquals(activity.getString(R.string.warn_app_update_under_way), message(warning));
			DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
			// Looking the request up by the id the app stored ties the stored row to the download
			// that was actually queued.
			DownloadManager.Request request = shadowOf(downloads).getRequest(downloadId());
			assertEquals(UPDATE_URL, shadowOf(request).getUri().toString());

			// OK on the warning logs out; login then waits while the download runs.
			((AlertDialog) warning).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			AppHost.waitFor(() -> activity.findViewById(R.id.btn_login) != null);
			activity.findViewById(R.id.btn_login).performClick();
			AppHost.waitFor(() -> activity.findViewById(R.id.input_password) != null);
			((EditText) activity.findViewById(R.id.input_password)).setText("1234");
			activity.findViewById(R.id.btn_ok).performClick();
			// The wait is for a dialog other than the dismissed warning; its message and the
			// still-present PIN field then show login did not go ahead.
			AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != warning);
			assertEquals(activity.getString(R.string.warn_app_update_under_way), message(ShadowDialog.getLatestDialog()));
			assertNotNull(activity.findViewById(R.id.input_password));

			// DownloadManager finishes and broadcasts; the app records it and opens the package.
			shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
			activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
					.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, downloadId()));
			AppHost.waitFor(() -> status() == 6);
			Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, install.getAction());
			// This is the MIME type of Android package files, which routes the view intent to the
			// system installer.
			assertEquals("application/vnd.android.package-archive", install.getType());
			// The download's receiver leaves once it is done, so a later download's completion is not
			// answered twice.
			assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
					.noneMatch(registered -> registered.broadcastReceiver instanceof DownloadCompleteReceiver));
		} finally {
			server.stop();
		}
	}

	private static String message(Dialog dialog) {
		return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
	}

	private static int status() {
		// The statuses compared here, 4 and 6, fit in an int, so the narrowing cast loses nothing.
		return (int) stored("status");
	}

	private static long downloadId() {
		return stored("download_id");
	}

	/** A column of the stored update notification once its download is recorded, -1 before. */
	private static long stored(String column) {
		// Filtering on download_id is not null hides the row until the app records its download,
		// so status() and downloadId() can be polled safely.
		try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(NotificationUris.CONTENT_URI,
				new String[] {column}, "type=2 and download_id is not null", null, null)) {
			return rows.moveToFirst() ? rows.getLong(0) : -1;
		}
	}
}
