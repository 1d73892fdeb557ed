package com.talvemex.telenor.mfs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.talvemex.telenor.mfs.ui.activity.MainActivity;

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

	/** Launches MainActivity through its launcher intent, as Android does after the application. */
	public static MainActivity launch() {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		return controller.get();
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
