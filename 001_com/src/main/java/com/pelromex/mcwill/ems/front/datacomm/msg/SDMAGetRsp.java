/*
 * Response carrying the same eight one-byte settings as the configuration request, placed after a
 * 16-byte header and result area, 24 bytes in all. encode writes the header, then the result, then
 * the fields from offset 16 in a fixed order. decode checks the full 24-byte length first and
 * reads the header and result. It stops there when decodeRspResult reports failure, leaving the
 * fields at their previous values. The two methods must list the fields in the same order, because
 * that order alone sets each offset.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * SDMA_GET_RSP
 * 
 */
public class SDMAGetRsp extends ResponseMsg {
	public static final int MOC = 3079;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16 + 8;

	public SDMAGetRsp(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// The length test comes before the result check, so even a failure reply must be at least
		// 24 bytes long.
		if (buf.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(buf);
		boolean isOK = decodeRspResult(buf);
		if (!isOK)
			return;
		// Body offsets are two higher than in the request layout: sdmaEnableFlag sits at 16, and
		// so on up to rsv at 23, the last index of the 24-byte buffer.
		int pos = 16;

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
		// encodeRspResult completes the bytes below offset 16 before the body. The field writes
		// start at 16 and never touch those bytes.
		encodeRspResult(buf);
		int pos = 16;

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

		encodeUnsignedInt2Bytes(rsv, buf, pos, 1);
		pos++;

		return buf;
	}

	@Override
	public String toString() {
		return "SDMAGetRsp:" + headToString();
	}

	/**
	 * One int per wire byte, in the order encode and decode use. After a failed decode these still
	 * hold whatever they held before.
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
}
