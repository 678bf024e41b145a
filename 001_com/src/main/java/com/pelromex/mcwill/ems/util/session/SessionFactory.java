package com.pelromex.mcwill.ems.util.session;

import java.security.SecureRandom;

/**
 * Makes session ids: the prefix, the time and a random part, so ids are unique and not guessable.
 */
public class SessionFactory {
	private static SecureRandom random = new SecureRandom();

	public static String getSessionID(String prefix) {
		// The parts are joined without separators. Masking the sign bit keeps the random value
		// non-negative, and toHexString drops leading zeros, so the hex part varies in length.
		return prefix + System.currentTimeMillis() + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
	}
}
