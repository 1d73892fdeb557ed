/*
 * Captures in group 1 the 4 to 6 word characters after "code is", ignoring case.
 */
package com.talvemex.telenor.mfs;

import java.util.regex.Pattern;

public final class OtpPatterns {
	public static final Pattern OTP_PATTERN = Pattern.compile(".*code is ([\\d\\w]{4,6}).*", Pattern.CASE_INSENSITIVE);
}
