/*
 * Static checks on phone number strings by their length and their leading digits.
 */
package com.talvemex.telenor.mfs.ui.validator;

import com.talvemex.android.util.StringUtils;

public class PhoneNumberValidator {
	public static boolean isNotTenDigits(String msisdn) {
		return msisdn.length() != 10;
	}

	public static boolean isNotNinetySevenPrefix(String msisdn) {
		return !msisdn.substring(0, 2).equals("97");
	}

	/**
	 * Input shorter than three characters makes substring throw StringIndexOutOfBoundsException.
	 * Only lengths 10 and 11 can be reported invalid; for example "0971234567" has length 10 and
	 * does not start with "97", so it is invalid.
	 */
	public static boolean isInvalidNumber(String input) {
		final String prefix3 = input.substring(0, 3);
		final String prefix2 = input.substring(0, 2);
		return (StringUtils.hasLength(input, 11) && !prefix3.equals("097"))
				|| (StringUtils.hasLength(input, 10) && !prefix2.equals("97"));
	}
}
