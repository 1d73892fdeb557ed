/*
 * Returns true when the input has any length other than six characters, whatever those characters
 * are.
 */
package com.talvemex.telenor.mfs.ui.validator;

public class PinLengthValidator {
	public static boolean isNotSixDigits(CharSequence input) {
		return input.length() != 6;
	}
}
