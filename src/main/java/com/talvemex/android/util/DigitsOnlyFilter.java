/*
 * Input filter that accepts an edit only if every inserted character is a digit.
 */
package com.talvemex.android.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;

final class DigitsOnlyFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence input = source.subSequence(start, end);
        int len = end - start;

        for (int i = 0; i < len; i++) {
            char ch = input.charAt(i);
            if (!Character.isDigit(ch)) {
                // Rejects the whole insertion, so pasting 12a inserts nothing; Character.isDigit
                // also accepts non-ASCII digits.
                return "";
            }
        }
        Log.d("UI::Util" , "source:"+source);
        Log.d("UI::Util" , "dest:"+dest);
        // Returning null keeps the inserted text as typed.
        return null;
    }
}
