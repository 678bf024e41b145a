package com.pelromex.mcwill.ems.diagtool.communication.common;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.UTPerfTxRx;

/**
 * Transfer quality of one direction, 10 bytes: the layout of UTPerfTxRx.
 */
public class TransferInfo extends UTPerfTxRx {

	/**
	 * @param littleEndian byte order flag of the diagnostic tool; the base stations send
	 *            big-endian (false), the order Message reads
	 */
	public int decode(byte[] src, int offset, boolean littleEndian) throws MsgDecodeException {
		// The flag does not change the reading: decode(src, offset) always reads in the base
		// class's own byte order.
		return decode(src, offset);
	}
}
