/*
 * Checks both deregister buttons in settings for user 9790000001. The install registers, logs in
 * and deregisters this device, then registers again. A second phone registers directly with the
 * server through request. Then "deregister all" runs, and both device ids get a 401 "not
 * registered" reply on login. Each time, deregister checks the local side: success screen, no
 * account row, and both registration preference files empty.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.provider.content.AccountUris;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/**
 * The job: in the drawer's settings, "deregister this device" forgets the registration here only;
 * "deregister all devices" also makes the server forget every device of the user.
 */
@RunWith(RobolectricTestRunner.class)
public class DeauthorizeJobTest {
	@Test
	public void deregisterThisDeviceThenAllDevices() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000001");
			AppHost.login(activity, "1234");
			deregister(activity, R.id.btn_deregister);

			// "Done" leads back to welcome, which offers registration again.
			activity.findViewById(R.id.btn_get_started).performClick();
			AppHost.register(activity, server, "9790000001");
			AppHost.login(activity, "1234");
			// Another phone of the user registers straight with the server.
			request(server, "GET", "generate-otp?msisdn=9790000001", "other-phone", null);
			// The second phone's OTP is taken from the last SMS the server sent to the number,
			// reduced to its digits.
			assertEquals("200 {\"message\":\"This device is registered for 9790000001.\"}", request(server, "POST", "confirm-otp",
					"other-phone", "msisdn=9790000001&otp=" + server.lastSms("9790000001").replaceAll("\\D", "")));
			deregister(activity, R.id.btn_deregister_all);
			// This install's device id is read from the default preferences' device_id key, so its
			// login can be tried directly against the server.
			String thisPhone = PreferenceManager.getDefaultSharedPreferences(activity).getString("device_id", null);
			for (String phone : new String[] {thisPhone, "other-phone"}) {
				// Each phone tries to log in with a dummy password. Both must be refused as
				// unregistered, which shows the server forgot this install and the other phone
				// alike.
				assertEquals("401 {\"message\":\"This device is not registered for 9790000001.\"}",
						request(server, "POST", "login", phone, "msisdn=9790000001&password=x"));
			}
		} finally {
			server.stop();
		}
	}

	/** Settings → the button → the deregistered success screen, with no registration or account kept. */
	private static void deregister(MainActivity activity, int button) {
		((NavigationView) activity.findViewById(R.id.navigation_drawer)).getMenu().performIdentifierAction(R.id.settings, 0);
		// Waits until settings shows the chosen button before clicking it.
		AppHost.waitFor(() -> activity.findViewById(button) != null);
		activity.findViewById(button).performClick();
		// The deregistration counts as complete once the success title shows and the account table
		// is empty.
		AppHost.waitFor(() -> activity.findViewById(R.id.title_deregister_success) != null && accountRows(activity) == 0);
		String screen = AppHost.screen(activity.getWindow().getDecorView());
		assertTrue(screen, screen.contains("Deregistration complete") && screen.contains("[button: Done]"));
		// After either button, the registration and register_msisdn preference files must hold no
		// keys at all.
		assertTrue(activity.getSharedPreferences("registration", Context.MODE_PRIVATE).getAll().isEmpty());
		assertTrue(activity.getSharedPreferences("register_msisdn", Context.MODE_PRIVATE).getAll().isEmpty());
	}

	private static int accountRows(MainActivity activity) {
		try (Cursor rows = activity.getContentResolver().query(AccountUris.CONTENT_URI, null, null, null, null)) {
			return rows.getCount();
		}
	}

	/** A request from the given phone straight to the server: its status and body. */
	private static String request(StubServer server, String method, String path, String deviceId, String form) throws Exception {
		// Trusts only the server certificate in endpoint.cer, and builds the store again for each
		// request.
		KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
		trusted.load(null);
		try (FileInputStream cer = new FileInputStream("src/main/assets/endpoint.cer")) {
			trusted.setCertificateEntry("server", CertificateFactory.getInstance("X.509").generateCertificate(cer));
		}
		TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		trust.init(trusted);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(null, trust.getTrustManagers(), null);
		HttpsURLConnection call = (HttpsURLConnection) new URL(server.baseUrl() + path).openConnection();
		call.setSSLSocketFactory(tls.getSocketFactory());
		call.setRequestMethod(method);
		call.setRequestProperty("deviceId", deviceId);
		// Without a form the request has no body, as for generate-otp.
		if (form != null) {
			call.setDoOutput(true);
			try (OutputStream body = call.getOutputStream()) {
				body.write(form.getBytes(StandardCharsets.UTF_8));
			}
		}
		// Error statuses are returned rather than failing the test. For 400 and above the body is
		// read from the error stream, because getInputStream throws for those; a refused login
		// gives "401 {...}".
		int status = call.getResponseCode();
		try (InputStream body = status < 400 ? call.getInputStream() : call.getErrorStream()) {
			return status + " " + new String(body.readAllBytes(), StandardCharsets.UTF_8).trim();
		}
	}
}
