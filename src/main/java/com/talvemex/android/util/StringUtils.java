package com.talvemex.android.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * StringUtils.java
 *
 *  - Utility methods for common String operations
 *
 */
public final class StringUtils {


    /**
     * True only for one or more ASCII digits 0-9. An empty string gives false, and signs, spaces
     * or decimal points also give false. A null string throws rather than returning false.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("^[0-9]+$");
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * Returns true if a String object is null or has no length.
     *
     * @param string String to test
     */
    public static boolean isEmpty(CharSequence string) {
        return (string == null || string.length() == 0);
    }

    /**
     * Both bounds are inclusive, and null is never in range. With min 2 and max 4, "ab" and "abcd"
     * pass but "a" fails.
     */
    public static boolean isLengthInRange(CharSequence string, int min, int max) {
        return string != null && string.length() >= min && string.length() <= max;
    }

    /**
     * Null counts as having the requested length, so it returns true for any len.
     */
    public static boolean hasLength(CharSequence string, int len) {
        return string == null || string.length() == len;
    }


    /**
     * Joins a String[] of items into a single String using the specified delimiter character.
     */
    public static String join(String[] strings, char delimiter) {
        // An empty array gives "", and null elements are written as "null". For example, {"a",
        // "b"} with ',' gives "a,b".
        StringBuilder builder = new StringBuilder();

        // The delimiter goes before every element except the first, so no delimiter is left at
        // either end.
        boolean firstString = true;
        for(String string : strings) {
            if (firstString) { firstString = false; } else {
                builder.append(delimiter);
            }

            builder.append(string);
        }

        return builder.toString();
    }


    /**
     * Compares two strings for equality similar to {@link java.lang.String#equals} but, unlike
     * {@link java.lang.String#equals} accepts a null string.
     *  - If both {@code str1} and {@code str2} are null, returns true.
     *  - If either {@code str1} or {@code str2} are null, returns false.
     *  - Otherwise, invokes {@link java.lang.String#equals}.
     *
     * @return True if {@code str1} and {@code str2} are both null or if the strings are equal.
     */
    public static boolean equalsNullSafe(String str1, String str2) {
        if (str1 == null && str2 == null) {
            return true;
        }

        if (str1 == null || str2 == null) {
            return false;
        }

        return str1.equals(str2);
    }


    /**
     * Uppercase digits, so the output is uppercase, as in "0A" rather than "0a".
     */
    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static String toHex(byte[] bytes) {
        // Two characters per byte, so an empty array gives "".
        char[] chars = new char[2 * bytes.length];
        for (int i = 0; i < bytes.length; ++i){
            // The 0xFF mask stops sign extension. Without it, a negative byte such as 0xAB would
            // widen to a negative int, and the shift would give an index far outside the table.
            // With it, 0xAB gives "AB".
            chars[2*i] = HEX_DIGITS[(bytes[i] & 0xFF) >>> 4];
            chars[2*i+1] = HEX_DIGITS[bytes[i] & 0x0F];
        }
        return new String(chars);
    }
}
