/*
 * Checks OtpPatterns.OTP_PATTERN against two SMS texts: a text containing a code must match as a
 * whole with the code in group 1, and a text without a code must not match.
 */
package com.talvemex.telenor.mfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.regex.Matcher;

import org.junit.Test;

public class OtpPatternsTest {
	@Test
	public void readsTheCodeOutOfTheSmsText() {
		Matcher matcher = OtpPatterns.OTP_PATTERN.matcher("Your code is 4821.");
		assertEquals(true, matcher.matches());
		assertEquals("4821", matcher.group(1));
	}

	@Test
	public void anSmsWithoutCodeDoesNotMatch() {
		assertFalse(OtpPatterns.OTP_PATTERN.matcher("Your balance is low").matches());
	}
}
