/*
 * Static helpers that hide or toggle the soft keyboard through InputMethodManager, using the
 * window token of a given EditText. They also hold shared enable and disable view actions and a
 * digits-only input filter. hideKeyboard routes through hideSoftInput. toggleKeyboard routes
 * through toggleKeyboardIfNeeded, which reads the device configuration before calling the system
 * service.
 */
package com.talvemex.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;

public final class KeyboardUtils {

    /**
     * Common action used to enable or disable a view. Useful for bulk view updates.
     */
    public static final ButterKnife.Action<View> ENABLE_ACTION = new EnableAction();
    /**
     * Counterpart of ENABLE_ACTION, used to disable a group of views in one call.
     */
    public static final ButterKnife.Action<View> DISABLE_ACTION = new DisableAction();

    /**
     * Filter that discards any input that isn't a decimal digit.
     */
    public static final InputFilter DIGITS_ONLY_FILTER = new DigitsOnlyFilter();




    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // Only an EditText in focus is handled; with no focus, or with another kind of view
        // focused, nothing is hidden.
        if (view != null && view instanceof EditText) {
            hideSoftInput((EditText) view, activity);
        }
    }

    public static void hideSoftInput(EditText editText, Context context) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void toggleKeyboard(EditText editText, Context context) {
        // Passing true makes the toggle unconditional, whatever keyboard the device reports.
        toggleKeyboardIfNeeded(editText, context, true);
    }

    public static void toggleKeyboardIfNeeded(EditText editText, Context context, boolean forceToggle) {
        final boolean noKeyboard = hasNoHardwareKeyboard(context);
        // Toggles when the configuration reports a hardware keyboard or when forced; with
        // KEYBOARD_NOKEYS and no force nothing happens.
        if (!noKeyboard || forceToggle) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .toggleSoftInputFromWindow(editText.getWindowToken(), 0, 0);
        }
    }

    public static boolean hasNoHardwareKeyboard(Context context) {
        Configuration config = context.getResources().getConfiguration();
        return config.keyboard == Configuration.KEYBOARD_NOKEYS;
    }
}
