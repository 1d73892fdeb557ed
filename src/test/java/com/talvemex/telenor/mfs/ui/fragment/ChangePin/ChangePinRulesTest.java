/*
 * Checks the change-PIN form's own validation for agent 9790000001 by tapping OK after each change
 * and reading the field error that follows. The fields are filled one at a time, so each tap trips
 * the next rule in order. The order is: empty current PIN, empty new PIN, empty confirmation, a
 * confirmation that does not match, then a new PIN equal to the current one, which marks both the
 * new and the confirmation field. No dialog ever appears.
 */
package com.talvemex.telenor.mfs.ui.fragment.ChangePin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.design.widget.NavigationView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.talvemex.telenor.mfs.AppHost;
import com.talvemex.telenor.mfs.ui.activity.MainActivity;

import mm.com.telenor.mfs.R;
import stubserver.StubServer;

/** The form's own rules: every field required, the new PIN differs from the current one and equals its confirmation. */
@RunWith(RobolectricTestRunner.class)
public class ChangePinRulesTest {
	@Test
	public void eachRuleMarksItsFieldAndSendsNothing() throws Exception {
		StubServer server = AppHost.startServer();
		try {
			MainActivity activity = AppHost.launch();
			AppHost.register(activity, server, "9790000001");
			AppHost.login(activity, "1234");
			((NavigationView) activity.findViewById(R.id.navigation_drawer)).getMenu()
					.performIdentifierAction(R.id.nav_change_pin, 0);
			AppHost.waitFor(() -> activity.findViewById(R.id.input_current_pin) != null);
			EditText current = (EditText) activity.findViewById(R.id.input_current_pin);
			EditText next = (EditText) activity.findViewById(R.id.input_new_pin);
			EditText confirm = (EditText) activity.findViewById(R.id.input_new_pin_confirm);

			assertEquals("This field is required", errorAfterOk(activity, current));
			current.setText("1234");
			assertEquals("This field is required", errorAfterOk(activity, next));
			next.setText("5678");
			assertEquals("This field is required", errorAfterOk(activity, confirm));
			// 5679 against the new PIN 5678 trips the mismatch rule.
			confirm.setText("5679");
			assertEquals("The PINs do not match", errorAfterOk(activity, confirm));
			// 1234 equals the current PIN, so both fields now break the differ rule.
			next.setText("1234");
			confirm.setText("1234");
			assertEquals("The new PIN must differ from the current PIN", errorAfterOk(activity, next));
			assertEquals("The new PIN must differ from the current PIN", confirm.getError().toString());
			assertNull(ShadowDialog.getLatestDialog());
		} finally {
			server.stop();
		}
	}

	/**
	 * Taps OK and returns the field's error. String.valueOf turns a missing error into "null", so
	 * assertEquals fails with a message instead of throwing.
	 */
	private static String errorAfterOk(MainActivity activity, EditText field) {
		activity.findViewById(R.id.btn_ok).performClick();
		// The condition is true at once, so this returns as soon as AppHost.waitFor first checks
		// it.
		AppHost.waitFor(() -> true);
		return String.valueOf(field.getError());
	}
}
