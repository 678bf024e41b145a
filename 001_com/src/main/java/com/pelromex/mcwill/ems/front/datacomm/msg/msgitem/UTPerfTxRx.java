/*
 * Decodes ten bytes as five consecutive unsigned two-byte values read through
 * Message.decodeUnsignedInt and exposes them through getters and setters. The class has no encode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;

import java.io.Serializable;

public class UTPerfTxRx implements Serializable{

	/**
	 * The unsigned two-byte range, 0 to 65535, fits in an int with no sign loss.
	 */
	private int RxBegin;//2
	private int RxNext;//2
	private int TxBegin;//2
	private int TxNext;//2
	private int TxEnd;//2
	
	/**
	 * Returns offset + 10, the position after TxEnd, so a caller can chain the next decode from
	 * it. For an offset of 50 it returns 60.
	 */
	public int decode(byte[] src, int offset) throws MsgDecodeException {
		int pos = offset;
		RxBegin = Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		RxNext= Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		TxBegin= Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		TxNext= Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		TxEnd= Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		
		return pos;
	}

	public int getRxBegin() {
		return RxBegin;
	}

	public void setRxBegin(int rxBegin) {
		RxBegin = rxBegin;
	}

	public int getRxNext() {
		return RxNext;
	}

	public void setRxNext(int rxNext) {
		RxNext = rxNext;
	}

	public int getTxBegin() {
		return TxBegin;
	}

	public void setTxBegin(int txBegin) {
		TxBegin = txBegin;
	}

	public int getTxEnd() {
		return TxEnd;
	}

	public void setTxEnd(int txEnd) {
		TxEnd = txEnd;
	}

	public int getTxNext() {
		return TxNext;
	}

	public void setTxNext(int txNext) {
		TxNext = txNext;
	}

	
	
	
	
}
