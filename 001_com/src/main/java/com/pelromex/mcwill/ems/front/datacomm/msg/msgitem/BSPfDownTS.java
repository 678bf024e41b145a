/*
 * Maps an 18-byte record: two 4-byte unsigned counters, then five 2-byte masks. It also derives
 * slot counts from the masks: getOccupied counts zero bits across them, and getAvailable subtracts
 * that count from 76. Both read whatever decode or setScgMask last stored.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

public class BSPfDownTS implements Serializable{
	public static final int LENGTH = 18;
	
	private long totalDownPwr;// 4字节
	private long totalTakenPwr;// 4字节
	private int[] scgMask = new int[5];// 每个2个字节

	/**
	 * Each mask is padded to 16 chars, so all 80 bits are examined, and a '0' bit counts as
	 * occupied. E.g. four masks of 0xFFFF and one of 0xFFF0 give 4.
	 */
	public Long getOccupied(){
		Long occ = 0L;
		for (int i = 0; i < scgMask.length; i++) {
			String tmp = Integer.toBinaryString(scgMask[i]);
			while (tmp.length() < 16) {
				tmp = "0" + tmp;
			}
			for (int j = 0; j < tmp.length(); j++) {
				if (tmp.charAt(j) == '0') {
					occ++;
				}
			}
		}
		return occ;
	}
	public Long getAvailable(){
		Long idle = 0L;
		Long occupied = getOccupied();
		// With the example above, 76 - 4 = 72.
		idle = 76-occupied;
		return idle;
	}
	

	public void decode(byte[] b, int off) throws MsgDecodeException {
		int index = off;
		totalDownPwr = Message.decodeUnsignedLong(b, index, 4);
		index += 4;
		totalTakenPwr = Message.decodeUnsignedLong(b, index, 4);
		index += 4;
		for (int i = 0; i < scgMask.length; i++) {
			scgMask[i] = Message.decodeUnsignedInt(b, index, 2);
			index += 2;
		}
	}

	public void encode(byte[] b, int off) throws MsgEncodeException {
		int index = off;
		Message.encodeUnsignedLong2Bytes(totalDownPwr, b, index, 4);
		index += 4;
		Message.encodeUnsignedLong2Bytes(totalTakenPwr, b, index, 4);
		index += 4;
		for (int i = 0; i < scgMask.length; i++) {
			Message.encodeUnsignedInt2Bytes(scgMask[i], b, index, 2);
			index += 2;
		}
	}

	/**
	 * Returns the internal array itself, so edits made by the caller change what encode writes.
	 */
	public int[] getScgMask() {
		return scgMask;
	}

	public void setScgMask(int[] scgMask) {
		this.scgMask = scgMask;
	}

	public long getTotalDownPwr() {
		return totalDownPwr;
	}

	public void setTotalDownPwr(long totalDownPwr) {
		this.totalDownPwr = totalDownPwr;
	}

	public long getTotalTakenPwr() {
		return totalTakenPwr;
	}

	public void setTotalTakenPwr(long totalTakenPwr) {
		this.totalTakenPwr = totalTakenPwr;
	}

}
