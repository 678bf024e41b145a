/*
 * Encodes and decodes a message whose payload, after the 14-byte header, is a one-byte type, a
 * one-byte name length and that many file-name bytes. decode copies the name bytes into a new
 * array sized from the length byte. encode requires the stored length to equal the name array's
 * length, then writes the three fields back in the same order. The static getLength decodes a
 * message to report its full size, 16 plus the name length.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class PerfDataFileUploadFinishNoti extends CommandMsg {
	public static final int MOC = 0x0211;
	public static final int MA = 0x02;	
	public static final int ACTIONTYPE = 0xFF00;

	private int mType;
	/**
	 * Kept apart from mFileName. encode throws MsgEncodeException unless this equals
	 * mFileName.length, so setFileNameLength and setFileName must be given matching values.
	 */
	private int mFileNameLength;
	private byte[] mFileName;
	
	public static int getLength(byte[] msg) throws MsgDecodeException {
		PerfDataFileUploadFinishNoti p = new PerfDataFileUploadFinishNoti(null);
		p.decode(msg);
		return 16 + p.getvarlen();
	}

	public PerfDataFileUploadFinishNoti(MessageQueue queue) {
		super(queue);
		this.setMoc(PerfDataFileUploadFinishNoti.MOC);
		this.setActionType(PerfDataFileUploadFinishNoti.ACTIONTYPE);
		this.setMA(PerfDataFileUploadFinishNoti.MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		int pos;
		if(msg.length < 16) throw new MsgDecodeException();
		decodeHead(msg);
		pos = 14;
		mType = decodeUnsignedInt(msg, pos, 1);
		pos += 1;
		mFileNameLength = decodeUnsignedInt(msg, pos, 1);
		pos += 1;
		// A length byte of 20 needs at least 36 bytes in total, otherwise decoding fails before
		// anything is copied.
		if(msg.length < pos + mFileNameLength) throw new MsgDecodeException();
		mFileName = new byte[mFileNameLength];
		for(int i = 0; i < mFileNameLength;i++) {
			mFileName[i] = msg[pos+i];
		}
		pos += mFileNameLength;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg;
		int pos;
		if(mFileNameLength != mFileName.length) throw new MsgEncodeException();
		// A 10-byte name gives a 26-byte message: 14 header bytes, 1 type byte, 1 length byte and
		// 10 name bytes.
		msg = new byte[16 + getvarlen()];
		encodeHead(msg);
		pos = 14;
		encodeUnsignedInt2Bytes(mType, msg, pos, 1);
		pos += 1;
		encodeUnsignedInt2Bytes(mFileNameLength, msg, pos, 1);
		pos += 1;
		for(int i = 0; i < mFileNameLength;i++) {
			msg[pos+i] = mFileName[i];
		}
		pos += mFileNameLength;
		return msg;
	}

	public String toString() {
		return "PerfDataFileUploadFinishNoti:" + this.headToString();
	}

	private int getvarlen() {
		int len = 0;
		len += mFileNameLength;
		return len;
	}

	public byte[] getFileName() {
		return mFileName;
	}

	public void setFileName(byte[] mFileName) {
		this.mFileName = mFileName;
	}

	public int getFileNameLength() {
		return mFileNameLength;
	}

	public void setFileNameLength(int mFileNameLength) {
		this.mFileNameLength = mFileNameLength;
	}

	public int getType() {
		return mType;
	}

	public void setType(int mType) {
		this.mType = mType;
	}

}
