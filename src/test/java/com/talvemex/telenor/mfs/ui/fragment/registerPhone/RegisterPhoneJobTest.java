/*
 * Covers registering this phone on a new install: typing and confirming the number, granting the
 * SMS permission, then receiving the code by SMS. openCodeScreen takes a fresh launch to the code
 * screen and is shared by the success and no-code tests. errorFor checks the number form's
 * validation. Each test gets its own stub server, and the package's signatures are set from the
 * asset certificate before any launch.
 */
package com.talvemex.telenor.mfs.ui.fragment.registerPhone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.sms.SmsBroadcast;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** Registering this phone from the welcome screen of a new install, by the code the server texts. */
@RunWith(RobolectricTestRunner.class)
public class RegisterPhoneJobTest {
	/**
	 * The number registered in the SMS tests; the stub server's texts are looked up by it.
	 */
	private static final String AGENT = "9790000001";

	private StubServer server;
	private MainActivity activity;

	@Before
	public void startServer() throws Exception {
		server = AppHost.startServer();
		// Android installs signed packages only; the host's carries no signature, so it gets a stand-in.
		Context app = RuntimeEnvironment.getApplication();
		// The path is relative, so it resolves against the working directory. If the file is not
		// found there, readAllBytes throws and setup fails.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
				new Signature[] {new Signature(Files.readAllBytes(Paths.get("src/main/assets/endpoint.cer")))};
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void registersThisPhoneByTheCodeInAnSms() {
		activity = openCodeScreen(AGENT);
		assertEquals(AGENT, text(activity, R.id.mobile_number));
		// Confirming the number stores it under register_msisdn before any code arrives.
		assertEquals(AGENT, activity.getSharedPreferences("register_msisdn", Context.MODE_PRIVATE).getString("msisdn", null));

		tap(activity, R.id.btn_help);
		// Help starts a dial activity; only the intent's action is checked.
		assertEquals(Intent.ACTION_DIAL, shadowOf(activity.getApplication()).getNextStartedActivity().getAction());
		String firstText = server.lastSms(AGENT);
		tap(activity, R.id.btn_resend_message);
		// != compares references, so the wait ends as soon as lastSms returns a different String
		// object, even one with equal text.
		AppHost.waitFor(() -> server.lastSms(AGENT) != firstText); // a new text, even should the code repeat

		// The server's latest text arrives as an incoming SMS. The app takes the code from it and
		// completes registration, shown by the get-started screen and the isRegistered flag.
		SmsBroadcast.send(activity, "2876", server.lastSms(AGENT));
		AppHost.waitFor(() -> activity.findViewById(R.id.btn_get_started) != null);
		assertEquals(AGENT, text(activity, R.id.phone_number));
		assertTrue(registered(activity));

		tap(activity, R.id.btn_get_started);
		AppHost.waitFor(() -> activity.findViewById(R.id.btn_login) != null);
		// After get started, the login screen shows and the welcome form's number field is gone.
		assertNull(activity.findViewById(R.id.input_mobile_number));
	}

	@Test
	public void aNumberThatIsEmptyNotTenDigitsOrNotFrom97ShowsItsError() {
		activity = AppHost.launch();
		AppHost.waitFor(() -> activity.findViewById(R.id.input_mobile_number) != null);
		// A lone space counts as empty, nine digits fail the length check, and a ten-digit number
		// starting 96 fails the prefix check.
		assertEquals("This field is required", errorFor(activity, " "));
		assertEquals("The mobile number must have 10 digits", errorFor(activity, "979000001"));
		assertEquals("Invalid mobile number", errorFor(activity, "9690000001"));
		// No number passed, so the confirm step's OK never appeared.
		assertNull(activity.findViewById(R.id.btn_ok));
	}

	@Test
	public void anSmsWithoutACodeNeitherFillsNorSendsTheCode() {
		activity = openCodeScreen(AGENT);
		SmsBroadcast.send(activity, "2876", "Welcome to the service. Your code will follow.");
		AppHost.waitFor(() -> true);
		assertEquals("", text(activity, R.id.input_otp));
		assertNull(activity.findViewById(R.id.btn_get_started));
		assertFalse(registered(activity));
	}

	/** From the app's start to the code screen: number typed, confirmed, SMS permission allowed. */
	private static MainActivity openCodeScreen(String msisdn) {
		MainActivity activity = AppHost.launch();
		AppHost.waitFor(() -> activity.findViewById(R.id.input_mobile_number) != null);
		((EditText) activity.findViewById(R.id.input_mobile_number)).setText(msisdn);
		tap(activity, R.id.btn_register);
		AppHost.waitFor(() -> activity.findViewById(R.id.btn_ok) != null);
		assertEquals(msisdn, text(activity, R.id.lbl_mobile_no_value));
		tap(activity, R.id.btn_ok);
		AppHost.waitFor(() -> activity.findViewById(R.id.input_otp) != null);

		// The code screen asks for RECEIVE_SMS first. Granting it between pause and resume lets
		// the activity see the grant on resume.
		assertEquals(Manifest.permission.RECEIVE_SMS,
				shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		// The system's permission dialog covers the activity while the user allows.
		Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
		instrumentation.callActivityOnPause(activity);
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
		instrumentation.callActivityOnResume(activity);
		AppHost.waitFor(() -> true);
		return activity;
	}

	private static String errorFor(MainActivity activity, String number) {
		EditText field = (EditText) activity.findViewById(R.id.input_mobile_number);
		field.setText(number);
		tap(activity, R.id.btn_register);
		// Returns the error set on the field by the register tap; String.valueOf turns a missing
		// error into "null".
		return String.valueOf(field.getError());
	}

	/** A tap, and the main looper run so that the next tap is not taken for a double tap. */
	private static void tap(MainActivity activity, int id) {
		activity.findViewById(id).performClick();
		AppHost.waitFor(() -> true);
	}

	private static String text(MainActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static boolean registered(MainActivity activity) {
		// Reads false until the app stores true, so a fresh install reads as unregistered.
		return activity.getSharedPreferences("registration", Context.MODE_PRIVATE).getBoolean("isRegistered", false);
	}
}
