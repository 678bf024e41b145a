package com.ixsarex.common.udp.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the maker's UDP message library: transaction ids 1..65535, in turn, shared by all
 * instances of the process.
 */
public class TransIdUtil {
	private static final AtomicInteger next = new AtomicInteger();

	public int generateTransId() {
		return (next.incrementAndGet() & 0x7FFFFFFF) % 0xFFFF + 1;
	}
}
