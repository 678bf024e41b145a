/*
 * Maps a variable-length record: a 1-byte flag, a 1-byte count, then that many 2-byte offsets.
 * getLength gives the size encode writes, 2 + 2 × count; e.g. three offsets take 8 bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class BtsFreqSet implements Serializable{
	private int flag;// 1个字节
	private int[] freqOffsets;// 每个2个字节

	public void decode(byte[] b, int off) throws MsgDecodeException {
		int index = off;
		flag = Message.decodeUnsignedInt(b, index, 1);
		index += 1;
		int len = Message.decodeUnsignedInt(b, index, 1);
		index += 1;
		// A fresh array sized by the count byte replaces any earlier one. Because the count is a
		// single byte, at most 255 offsets are read.
		freqOffsets = new int[len];
		for (int i = 0; i < len; i++) {
			freqOffsets[i] = Message.decodeUnsignedInt(b, index, 2);
			index += 2;
		}
	}

	/**
	 * A null array is written as count 0. Returns the index just past the last byte written; e.g.
	 * off 10 with three offsets returns 18.
	 */
	public int encode(byte[] b, int off) throws MsgEncodeException {
		int index = off;
		Message.encodeUnsignedInt2Bytes(flag, b, index, 1);
		index += 1;
		int len = freqOffsets == null ? 0 : freqOffsets.length;
		Message.encodeUnsignedInt2Bytes(len, b, index, 1);
		index += 1;
		for (int i = 0; i < len; i++) {
			Message.encodeUnsignedInt2Bytes(freqOffsets[i], b, index, 2);
			index += 2;
		}
		return index;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int[] getFreqOffsets() {
		return freqOffsets;
	}

	public void setFreqOffsets(int[] freqOffsets) {
		this.freqOffsets = freqOffsets;
	}
	public int getLength(){
		return 2+(freqOffsets==null?0:freqOffsets.length*2);
	}

}
