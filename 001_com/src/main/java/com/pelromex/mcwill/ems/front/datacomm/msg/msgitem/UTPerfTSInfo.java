/*
 * Decodes a 50-byte block of measurement values from a byte array into fields, using the Message
 * helpers for unsigned multi-byte, signed and one-byte signed values. The class has no encode.
 * decode returns the position just past the block, so a caller can go straight on to the next
 * structure from there, and the getters and setters expose the decoded values.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;

import java.io.Serializable;

public class UTPerfTSInfo implements Serializable {

	private long TotalPwr;// 4
	private long TotalTakenPwr;// 4
	private int Fm;// 2
	private int ModeDetectValid;// 2
	private int Cinr;// 2
	private int SchMask;// 2
	private int mod;// 1
	private int loading;// 1
	private int pc;// 1
	private int snr;// 1
	private int rss;// 2
	private int Ppc;// 2
	private int Tch_scale;// 2
	private int ModeDetectChange;// 2
	/**
	 * Allocated once with 16 slots. decode writes into whatever array this field holds, so an
	 * array passed to setCI16 needs at least 16 elements or decode throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private int[] CI16 = new int[16];// 16
	private int ppcAvg;// 1
	private int CI;// 1
	private int ppcPred;// 1
	private int Pdelta;// 1
	private int CiMask;// 2

	/**
	 * Fields are read in declaration order with the widths noted beside them, 50 bytes in all, so
	 * an offset of 10 returns 60. src needs offset + 50 bytes for a full read. What happens on a
	 * shorter array depends on the Message helpers.
	 */
	public int decode(byte[] src, int offset) throws MsgDecodeException {
		int pos = offset;
		TotalPwr = Message.decodeUnsignedLong(src, pos, 4);
		pos += 4;
		TotalTakenPwr = Message.decodeUnsignedLong(src, pos, 4);
		pos += 4;
		Fm = Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		ModeDetectValid = Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		// Cinr, rss, Ppc and Tch_scale are read as signed values, and pos moves on by 2 after
		// each. The neighbouring two-byte fields are read unsigned.
		Cinr = Message.decodeSignedInt(src, pos);
		pos += 2;
		SchMask = Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		mod = Message.decodeUnsignedInt(src, pos, 1);
		pos += 1;
		loading = Message.decodeUnsignedInt(src, pos, 1);
		pos += 1;
		pc = Message.decodeUnsignedInt(src, pos, 1);
		pos += 1;
		snr = Message.decodeUnsignedInt(src, pos, 1);
		pos += 1;
		rss = Message.decodeSignedInt(src, pos);
		pos += 2;
		Ppc = Message.decodeSignedInt(src, pos);
		pos += 2;
		Tch_scale = Message.decodeSignedInt(src, pos);
		pos += 2;
		ModeDetectChange = Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		// Sixteen consecutive one-byte signed values, one per array slot, which fill bytes 28
		// through 43 counted from offset.
		for (int i = 0; i < 16; ++i) {
			CI16[i] = Message.decodeOneByteSignedInt(src, pos);
			pos++;
		}
		ppcAvg = Message.decodeOneByteSignedInt(src, pos);
		pos += 1;
		CI = Message.decodeOneByteSignedInt(src, pos);
		pos += 1;
		ppcPred = Message.decodeOneByteSignedInt(src, pos);
		pos += 1;
		Pdelta = Message.decodeOneByteSignedInt(src, pos);
		pos += 1;
		CiMask = Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;

		// Equals offset + 50, the first byte after this block.
		return pos;
	}

	public int getCI() {
		return CI;
	}

	public void setCI(int ci) {
		CI = ci;
	}

	/**
	 * Returns the same array that decode fills, not a copy. Edits made by the caller change this
	 * object, and a later decode overwrites what the caller holds.
	 */
	public int[] getCI16() {
		return CI16;
	}

	public void setCI16(int[] ci16) {
		CI16 = ci16;
	}

	public int getCiMask() {
		return CiMask;
	}

	public void setCiMask(int ciMask) {
		CiMask = ciMask;
	}

	public int getCinr() {
		return Cinr;
	}

	public void setCinr(int cinr) {
		Cinr = cinr;
	}

	public int getFm() {
		return Fm;
	}

	public void setFm(int fm) {
		Fm = fm;
	}

	public int getLoading() {
		return loading;
	}

	public void setLoading(int loading) {
		this.loading = loading;
	}

	public int getMod() {
		return mod;
	}

	public void setMod(int mod) {
		this.mod = mod;
	}

	public int getModeDetectChange() {
		return ModeDetectChange;
	}

	public void setModeDetectChange(int modeDetectChange) {
		ModeDetectChange = modeDetectChange;
	}

	public int getModeDetectValid() {
		return ModeDetectValid;
	}

	public void setModeDetectValid(int modeDetectValid) {
		ModeDetectValid = modeDetectValid;
	}

	public int getPc() {
		return pc;
	}

	public void setPc(int pc) {
		this.pc = pc;
	}

	public int getPdelta() {
		return Pdelta;
	}

	public void setPdelta(int pdelta) {
		Pdelta = pdelta;
	}

	public int getPpc() {
		return Ppc;
	}

	public void setPpc(int ppc) {
		Ppc = ppc;
	}

	public int getPpcAvg() {
		return ppcAvg;
	}

	public void setPpcAvg(int ppcAvg) {
		this.ppcAvg = ppcAvg;
	}

	public int getPpcPred() {
		return ppcPred;
	}

	public void setPpcPred(int ppcPred) {
		this.ppcPred = ppcPred;
	}

	public int getRss() {
		return rss;
	}

	public void setRss(int rss) {
		this.rss = rss;
	}

	public int getSchMask() {
		return SchMask;
	}

	public void setSchMask(int schMask) {
		SchMask = schMask;
	}

	public int getSnr() {
		return snr;
	}

	public void setSnr(int snr) {
		this.snr = snr;
	}

	public int getTch_scale() {
		return Tch_scale;
	}

	public void setTch_scale(int tch_scale) {
		Tch_scale = tch_scale;
	}

	public long getTotalPwr() {
		return TotalPwr;
	}

	public void setTotalPwr(long totalPwr) {
		TotalPwr = totalPwr;
	}

	public long getTotalTakenPwr() {
		return TotalTakenPwr;
	}

	public void setTotalTakenPwr(long totalTakenPwr) {
		TotalTakenPwr = totalTakenPwr;
	}

}
