package com.pelromex.mcwill.ems.diagtool.communication.common;

import com.pelromex.mcwill.ems.front.datacomm.Message;

import java.io.Serializable;

/**
 * Packet counters of a UT, 80 unsigned 4-byte counters (320 bytes).
 */
public class PacketStatistic implements Serializable {

	public static final int COUNT = 80;

	private long[] counters = new long[COUNT];

	/**
	 * @param littleEndian byte order flag of the diagnostic tool; the base stations send
	 *            big-endian (false), the order Message reads
	 * @return the offset just past the record
	 */
	public int decode(byte[] src, int offset, boolean littleEndian) {
		// The source must hold offset plus 320 bytes; for example, offset 8 returns 328.
		for (int i = 0; i < COUNT; i++) {
			// Read into a long so that counts above 2147483647 stay positive. littleEndian is not
			// consulted.
			counters[i] = Message.decodeUnsignedLong(src, offset, 4);
			offset += 4;
		}
		return offset;
	}

	public long[] getCounters() {
		// This is the internal array, so changes made by the caller alter the counters.
		return counters;
	}
}
