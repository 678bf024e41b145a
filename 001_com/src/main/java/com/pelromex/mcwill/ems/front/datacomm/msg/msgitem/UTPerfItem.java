/*
 * Reads and writes a 6-byte performance record through the Message helpers, with decode and encode
 * using the same offsets: one unsigned byte, one skipped byte, two one-byte signed values, then a
 * value that takes two bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class UTPerfItem implements Serializable {

	int ch;// 1
	int ppcaverage;// 1
	int snr;// 1
	int ci;// 2

	/**
	 * Adds up as 1 + 1 skipped + 1 + 1 + 2 = 6. decode and encode return nothing, so callers step
	 * by this.
	 */
	public static final int LENGTH = 6;

	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int pos = offset;
		ch = Message.decodeUnsignedInt(src, pos, 1);
		pos += 1;
		// The byte at offset+1 is stepped over, so ppcaverage starts at offset+2. encode leaves
		// that byte in target as it was.
		pos += 1;
		ppcaverage = Message.decodeOneByteSignedInt(src, pos);
		pos += 1;
		snr = Message.decodeOneByteSignedInt(src, pos);
		pos += 1;
		ci = Message.decodeSignedInt(src, pos);
		pos += 2;
	}

	public void encode(byte[] target, int offset) throws MsgEncodeException {
		int pos = offset;
		Message.encodeUnsignedInt2Bytes(ch, target, pos, 1);
		pos += 1;
		pos += 1;
		Message.encodeSignedInt2Byte(ppcaverage, target, pos);
		pos += 1;
		Message.encodeSignedInt2Byte(snr, target, pos);
		pos += 1;
		Message.encodeSignedInt2Bytes(ci, target, pos);
		pos += 2;

	}

	public int getCh() {
		return ch;
	}

	public void setCh(int ch) {
		this.ch = ch;
	}

	public int getCi() {
		return ci;
	}

	public void setCi(int ci) {
		this.ci = ci;
	}

	public int getPpcaverage() {
		return ppcaverage;
	}

	public void setPpcaverage(int ppcaverage) {
		this.ppcaverage = ppcaverage;
	}

	public int getSnr() {
		return snr;
	}

	public void setSnr(int snr) {
		this.snr = snr;
	}

}
