/*
 * Returns true when the input, after trimming surrounding whitespace, holds only the digits 0 to
 * 9; empty or all-whitespace input also passes.
 */
package com.talvemex.telenor.mfs.ui.validator;

public class DigitsValidator {
	public static boolean isDigitsOnly(CharSequence input) {
		return input.toString().trim().matches("^[0-9]*$");
	}
}
