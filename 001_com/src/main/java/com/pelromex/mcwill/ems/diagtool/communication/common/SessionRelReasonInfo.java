package com.pelromex.mcwill.ems.diagtool.communication.common;

import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.io.Serializable;

/**
 * Session release counts of a UT by reason, 30 unsigned 4-byte counters (120 bytes).
 */
public class SessionRelReasonInfo implements Serializable {

	public static final int COUNT = 30;

	private long[] counters = new long[COUNT];

	/**
	 * @param littleEndian byte order flag of the diagnostic tool; the base stations send
	 *            big-endian (false), the order Message reads
	 * @return the offset just past the record
	 */
	public int decode(byte[] src, int offset, boolean littleEndian) {
		// The source must hold offset plus 120 bytes; for example, offset 0 returns 120.
		for (int i = 0; i < COUNT; i++) {
			// Read into a long so that counts up to 4294967295 stay positive. littleEndian is not
			// consulted.
			counters[i] = Message.decodeUnsignedLong(src, offset, 4);
			offset += 4;
		}
		return offset;
	}
}
