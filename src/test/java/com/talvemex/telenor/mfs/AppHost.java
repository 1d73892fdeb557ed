package com.talvemex.telenor.mfs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.talvemex.telenor.mfs.service.NotificationService;
import com.talvemex.telenor.mfs.sms.SmsBroadcast;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;
import com.talvemex.telenor.mfs.ui.fragment.home.AgentHomeFragment;
import com.talvemex.telenor.mfs.ui.fragment.home.PosHomeFragment;

import mm.com.telenor.mfs.R;

import stubserver.StubServer;

/** The host's part of a run: the server replacement, the app's start, and reading the screen. */
public final class AppHost {
	private AppHost() {
	}

	/** Starts the server replacement on a free port and points the app at it. */
	public static StubServer startServer() throws java.io.IOException {
		StubServer server = StubServer.start(0);
		System.setProperty("mfs.baseUrl", server.baseUrl());
		return server;
	}

	private static ActivityController<MainActivity> launched;

	/** Launches MainActivity through its launcher intent, as Android does after the application. */
	public static MainActivity launch() {
		return launch(RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
	}

	/** Launches MainActivity with the intent, the last launch's activity leaving first. */
	public static MainActivity launch(Intent intent) {
		if (launched != null) {
			// The app's bus outlives a test, so the activity of the last launch leaves it now, as when
			// the user leaves. Receivers it registered were already dropped with the last test's
			// application, which is why unregistering them may fail here.
			try {
				launched.pause();
			} catch (IllegalArgumentException receiverDropped) {
				// the activity and its screens have left the bus before their receivers
			}
		}
		launched = Robolectric.buildActivity(MainActivity.class, intent).setup();
		return launched.get();
	}

	/** Recreates the launched activity as Android does on a turn of the device: its state saved, then restored. */
	public static MainActivity recreate() {
		return launched.recreate().get();
	}

	/** Runs the main looper (and so whatever background work posts to it) until the condition holds. */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A push reaches the app as Android delivers it: its service started with the fields as extras.
	 * It is handled off the main thread; the service stops itself once it is.
	 */
	public static void push(String... fields) {
		Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT")
				.setClass(RuntimeEnvironment.getApplication(), NotificationService.class);
		for (int i = 0; i < fields.length; i += 2) {
			intent.putExtra(fields[i], fields[i + 1]);
		}
		NotificationService service = Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1).get();
		waitFor(() -> shadowOf(service).isStoppedBySelf());
	}

	/**
	 * Registers this phone for msisdn as a user does on a new install: from the welcome screen's
	 * form through the code the server texts (delivered as an SMS) until welcome offers login.
	 */
	public static void register(MainActivity activity, StubServer server, String msisdn) throws java.io.IOException {
		// Android installs signed packages only; the host's carries no signature, so it gets a stand-in.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
				new Signature[] {new Signature(Files.readAllBytes(Paths.get("src/main/assets/endpoint.cer")))};
		waitFor(() -> activity.findViewById(R.id.input_mobile_number) != null);
		((EditText) activity.findViewById(R.id.input_mobile_number)).setText(msisdn);
		for (int button : new int[] {R.id.btn_register, R.id.btn_ok}) {
			waitFor(() -> activity.findViewById(button) != null);
			activity.findViewById(button).performClick();
		}
		waitFor(() -> activity.findViewById(R.id.input_otp) != null);
		// The user allows RECEIVE_SMS in the system's dialog, which covers the activity meanwhile.
		InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
		InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
		waitFor(() -> true);
		SmsBroadcast.send(activity, "2876", server.lastSms(msisdn));
		waitFor(() -> activity.findViewById(R.id.btn_get_started) != null);
		activity.findViewById(R.id.btn_get_started).performClick();
		waitFor(() -> activity.findViewById(R.id.btn_login) != null);
	}

	/**
	 * Logs in with the PIN from welcome's login choice (as register leaves it) and waits until the
	 * home screen of the user's type (agent or point of sale) shows.
	 */
	public static void login(MainActivity activity, String pin) {
		waitFor(() -> activity.findViewById(R.id.btn_login) != null);
		activity.findViewById(R.id.btn_login).performClick();
		waitFor(() -> activity.findViewById(R.id.input_password) != null);
		((EditText) activity.findViewById(R.id.input_password)).setText(pin);
		activity.findViewById(R.id.btn_ok).performClick();
		waitFor(() -> {
			Object home = activity.getSupportFragmentManager().findFragmentById(R.id.container);
			return home instanceof AgentHomeFragment || home instanceof PosHomeFragment;
		});
	}

	/** The texts of the visible views, one a line: buttons and fields are marked as such. */
	public static String screen(View view) {
		StringBuilder out = new StringBuilder();
		collect(view, out);
		return out.toString();
	}

	private static void collect(View view, StringBuilder out) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			if (view instanceof EditText) {
				out.append("[field: ").append(text.getText().length() > 0 ? text.getText() : text.getHint()).append("]\n");
			} else if (view.isClickable() && view instanceof android.widget.Button) {
				out.append("[button: ").append(text.getText()).append("]\n");
			} else if (text.getText().length() > 0) {
				out.append(text.getText()).append('\n');
			}
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				collect(group.getChildAt(i), out);
			}
		}
	}
}
