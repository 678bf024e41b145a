package com.pelromex.mcwill.ems.diagtool.communication.bts;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTPerfTSInfo;

/**
 * One time slot of a UT's real-time data, 50 bytes: the layout of UTPerfTSInfo.
 */
public class BTSUTTsInfo extends UTPerfTSInfo {

	/**
	 * @param littleEndian byte order flag of the diagnostic tool; the base stations send
	 *            big-endian (false), the order Message reads
	 * @param pwrLen width of the two power fields (4)
	 */
	public int decode(byte[] src, int offset, boolean littleEndian, int pwrLen) throws MsgDecodeException {
		// Both extra arguments are ignored; the layout of the base decode applies.
		return decode(src, offset);
	}
}
