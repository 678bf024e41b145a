/*
 * Builds and parses the command message with object class 0x0737, which sets four jitter-buffer
 * values. After the 14-byte head come four 2-byte fields: BSForceUseJitterbuffer,
 * ZModelUseJitterbuffer, JitterbufferSize and JitterbufferPackageThreshold, in that order. The
 * size is fixed at 22 bytes, which is exactly 14 + 4 × 2, and decode and encode walk the same
 * offsets 14, 16, 18 and 20.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class JitterbufferCfgReq extends CommandMsg {

	public final static int MOC = 0x0737;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 1;

	public JitterbufferCfgReq(MessageQueue messagequeue) {
		super(messagequeue);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	/**
	 * Each of these four values is sent on two bytes, so each is meant to stay within 0 to 65535.
	 */
	private int BSForceUseJitterbuffer;
	private int ZModelUseJitterbuffer;
	private int JitterbufferSize;
	private int JitterbufferPackageThreshold;

	public void decode(byte[] byteOfMsg) throws MsgDecodeException {
		// 22 is the full body length; a shorter array would leave at least one field unreadable.
		if (byteOfMsg.length < 22) {
			throw new MsgDecodeException();
		} else {
			this.decodeHead(byteOfMsg);

			int nIndex = 14;
			BSForceUseJitterbuffer = this.decodeUnsignedInt(byteOfMsg, nIndex,
					2);
			nIndex = nIndex + 2;
			ZModelUseJitterbuffer = this.decodeUnsignedInt(byteOfMsg, nIndex, 2);
			nIndex = nIndex + 2;

			// The fields must be read in this order; every field has the same 2-byte width and
			// nothing in the bytes tells them apart, so swapping any two would mix up the values.
			JitterbufferSize = this.decodeUnsignedInt(byteOfMsg, nIndex, 2);
			nIndex = nIndex + 2;

			JitterbufferPackageThreshold = this.decodeUnsignedInt(byteOfMsg,
					nIndex, 2);
			nIndex = nIndex + 2;
		}
	}

	public byte[] encode() throws MsgEncodeException {
		// This is the same 22-byte size the decoder checks, so an encoded message always passes
		// its own length check.
		byte[] result = new byte[22];
		encodeHead(result);

		int nIndex = 14;
		this.encodeUnsignedInt2Bytes(BSForceUseJitterbuffer, result, nIndex, 2);
		nIndex = nIndex + 2;
		this.encodeUnsignedInt2Bytes(ZModelUseJitterbuffer, result, nIndex, 2);
		nIndex = nIndex + 2;
		this.encodeUnsignedInt2Bytes(JitterbufferSize, result, nIndex, 2);
		nIndex = nIndex + 2;
		this.encodeUnsignedInt2Bytes(JitterbufferPackageThreshold, result,
				nIndex, 2);
		nIndex = nIndex + 2;

		return result;
	}

	public String toString() {
		return ("JitterbufferCfgReq:" + headToString());
	}

	/**
	 * @return the bSForceUseJitterbuffer
	 */
	public int getBSForceUseJitterbuffer() {
		return BSForceUseJitterbuffer;
	}

	/**
	 * @param bSForceUseJitterbuffer
	 *            the bSForceUseJitterbuffer to set
	 */
	public void setBSForceUseJitterbuffer(int bSForceUseJitterbuffer) {
		BSForceUseJitterbuffer = bSForceUseJitterbuffer;
	}

	/**
	 * @return the jitterbufferPackageThreshold
	 */
	public int getJitterbufferPackageThreshold() {
		return JitterbufferPackageThreshold;
	}

	/**
	 * @param jitterbufferPackageThreshold
	 *            the jitterbufferPackageThreshold to set
	 */
	public void setJitterbufferPackageThreshold(
			int jitterbufferPackageThreshold) {
		JitterbufferPackageThreshold = jitterbufferPackageThreshold;
	}

	/**
	 * @return the jitterbufferSize
	 */
	public int getJitterbufferSize() {
		return JitterbufferSize;
	}

	/**
	 * @param jitterbufferSize
	 *            the jitterbufferSize to set
	 */
	public void setJitterbufferSize(int jitterbufferSize) {
		JitterbufferSize = jitterbufferSize;
	}

	/**
	 * @return the zModelUseJitterbuffer
	 */
	public int getZModelUseJitterbuffer() {
		return ZModelUseJitterbuffer;
	}

	/**
	 * @param zModelUseJitterbuffer
	 *            the zModelUseJitterbuffer to set
	 */
	public void setZModelUseJitterbuffer(int zModelUseJitterbuffer) {
		ZModelUseJitterbuffer = zModelUseJitterbuffer;
	}

}
