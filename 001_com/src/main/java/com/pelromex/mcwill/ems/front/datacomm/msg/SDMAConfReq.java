/*
 * Configuration request carrying eight one-byte settings after the 14-byte header, 22 bytes in
 * all. encode and decode walk the same fixed sequence from offset 14, moving one byte per field,
 * so the order of the calls in both methods defines the wire layout and must stay identical. The
 * constructor stamps the MOC, action type and MA into the header. Setters fill the fields before
 * encode, and decode fills them for the getters.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SDMA_CONF_REQ
 * 
 */
public class SDMAConfReq extends CommandMsg {
	public static final int MOC = 3076;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	public static final long KEY = 68612;
	/**
	 * The 8 is the count of one-byte body fields. Adding a field means raising this value, or the
	 * last field no longer fits inside the buffer that encode allocates.
	 */
	public static final int LEGNTH = 14 + 8;

	public SDMAConfReq(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(buf);
		// Offsets follow from the order below: sdmaEnableFlag at 14, voiceSdmaFlag at 15, and so
		// on up to rsv at 21, the last index of the 22-byte buffer.
		int pos = 14;

		sdmaEnableFlag = decodeUnsignedInt(buf, pos, 1);
		pos++;

		voiceSdmaFlag = decodeUnsignedInt(buf, pos, 1);
		pos++;

		videoSdmaFlag = decodeUnsignedInt(buf, pos, 1);
		pos++;

		sdmaSchType = decodeUnsignedInt(buf, pos, 1);
		pos++;

		inRadioResIndTh = decodeUnsignedInt(buf, pos, 1);
		pos++;

		outRadioResIndTh = decodeUnsignedInt(buf, pos, 1);
		pos++;

		wlMatchUserMaxNum = decodeUnsignedInt(buf, pos, 1);
		pos++;

		rsv = decodeUnsignedInt(buf, pos, 1);
		pos++;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		// Must mirror decode field by field. Swapping two lines here without swapping them there
		// changes which setting lands at which offset.
		int pos = 14;

		encodeUnsignedInt2Bytes(sdmaEnableFlag, buf, pos, 1);
		pos++;

		encodeUnsignedInt2Bytes(voiceSdmaFlag, buf, pos, 1);
		pos++;

		encodeUnsignedInt2Bytes(videoSdmaFlag, buf, pos, 1);
		pos++;

		encodeUnsignedInt2Bytes(sdmaSchType, buf, pos, 1);
		pos++;

		encodeUnsignedInt2Bytes(inRadioResIndTh, buf, pos, 1);
		pos++;

		encodeUnsignedInt2Bytes(outRadioResIndTh, buf, pos, 1);
		pos++;

		encodeUnsignedInt2Bytes(wlMatchUserMaxNum, buf, pos, 1);
		pos++;

		// rsv fills the final byte and is written from its field like the other settings, so it
		// has to be set or carried over explicitly.
		encodeUnsignedInt2Bytes(rsv, buf, pos, 1);
		pos++;

		return buf;
	}

	/**
	 * Each int field maps to exactly one wire byte, in the order the encode and decode steps use.
	 */
	private int sdmaEnableFlag;
	private int voiceSdmaFlag;
	private int videoSdmaFlag;
	private int sdmaSchType;
	private int inRadioResIndTh;
	private int outRadioResIndTh;
	private int wlMatchUserMaxNum;
	private int rsv;

	public int getSdmaEnableFlag() {
		return sdmaEnableFlag;
	}

	public void setSdmaEnableFlag(int sdmaEnableFlag) {
		this.sdmaEnableFlag = sdmaEnableFlag;
	}

	public int getVoiceSdmaFlag() {
		return voiceSdmaFlag;
	}

	public void setVoiceSdmaFlag(int voiceSdmaFlag) {
		this.voiceSdmaFlag = voiceSdmaFlag;
	}

	public int getVideoSdmaFlag() {
		return videoSdmaFlag;
	}

	public void setVideoSdmaFlag(int videoSdmaFlag) {
		this.videoSdmaFlag = videoSdmaFlag;
	}

	public int getSdmaSchType() {
		return sdmaSchType;
	}

	public void setSdmaSchType(int sdmaSchType) {
		this.sdmaSchType = sdmaSchType;
	}

	public int getInRadioResIndTh() {
		return inRadioResIndTh;
	}

	public void setInRadioResIndTh(int inRadioResIndTh) {
		this.inRadioResIndTh = inRadioResIndTh;
	}

	public int getOutRadioResIndTh() {
		return outRadioResIndTh;
	}

	public void setOutRadioResIndTh(int outRadioResIndTh) {
		this.outRadioResIndTh = outRadioResIndTh;
	}

	public int getWlMatchUserMaxNum() {
		return wlMatchUserMaxNum;
	}

	public void setWlMatchUserMaxNum(int wlMatchUserMaxNum) {
		this.wlMatchUserMaxNum = wlMatchUserMaxNum;
	}

	public int getRsv() {
		return rsv;
	}

	public void setRsv(int rsv) {
		this.rsv = rsv;
	}

	@Override
	public String toString() {
		return "SDMAConfReq:" + headToString();
	}
}
