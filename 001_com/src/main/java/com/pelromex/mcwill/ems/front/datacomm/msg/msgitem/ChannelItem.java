/*
 * Maps a 2-byte record holding two 1-byte unsigned indexes, the SCG index first and the TS index
 * second. decode reads and encode writes them in that same order, starting at off.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class ChannelItem {
	public static final int LENGTH = 2;
	private int SCGindex;// 1个字节
	private int TSindex;// 1个字节

	public void decode(byte[] b, int off) throws MsgDecodeException {
		int index = off;
		// Each index occupies one byte, so decoded values range from 0 to 255.
		SCGindex = Message.decodeUnsignedInt(b, index, 1);
		index += 1;
		TSindex = Message.decodeUnsignedInt(b, index, 1);
		index += 1;
	}

	public void encode(byte[] b, int off) throws MsgEncodeException {
		int index = off;
		Message.encodeUnsignedInt2Bytes(SCGindex, b, index, 1);
		index += 1;
		Message.encodeUnsignedInt2Bytes(TSindex, b, index, 1);
		index += 1;
	}

	public int getSCGindex() {
		return SCGindex;
	}

	public void setSCGindex(int sCGindex) {
		SCGindex = sCGindex;
	}

	public int getTSindex() {
		return TSindex;
	}

	public void setTSindex(int tSindex) {
		TSindex = tSindex;
	}
}
