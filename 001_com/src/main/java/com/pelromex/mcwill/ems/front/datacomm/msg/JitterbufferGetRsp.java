/*
 * Builds and parses the reply with object class 0x073A to the jitter-buffer query; it carries the
 * same four 2-byte values as the configuration command. They sit at offsets 16, 18, 20 and 22,
 * after the head and the response result, so the full message is 24 bytes. Unlike the IPv6 reply,
 * decode reads the values only when decodeRspResult returns true.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class JitterbufferGetRsp extends ResponseMsg {
	
	public final static int MOC = 0x073A;
	public final static int MA = 0;
	public final static int ACTIONTYPE = 0;
	
	/**
	 * These fields keep their previous values, or 0 on a new instance, when decodeRspResult
	 * returns false during decode.
	 */
	private int BSForceUseJitterbuffer;
    private int ZModelUseJitterbuffer;
    private int JitterbufferSize;
    private int JitterbufferPackageThreshold;
	
	public JitterbufferGetRsp(MessageQueue messagequeue) {
		super(messagequeue);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	public void decode(byte[] byteOfMsg) throws MsgDecodeException {
		// Only the head and the result are required here, so a short failure reply is accepted;
		// when the result check passes, the payload is read from offsets 16 to 23.
		if (byteOfMsg.length < 16) {
			throw new MsgDecodeException();
		} else {
			this.decodeHead(byteOfMsg);
			// A false result ends decode before any payload offset is touched, which lets a
			// 16-byte reply decode without error.
			if (!this.decodeRspResult(byteOfMsg)){
				return;
			}

			int nIndex = 16;
			BSForceUseJitterbuffer = this.decodeUnsignedInt(byteOfMsg, nIndex, 2);
            nIndex = nIndex + 2;
            ZModelUseJitterbuffer = this.decodeUnsignedInt(byteOfMsg, nIndex, 2);
            nIndex = nIndex + 2;

            JitterbufferSize = this.decodeUnsignedInt(byteOfMsg, nIndex, 2);
            nIndex = nIndex + 2;

            JitterbufferPackageThreshold = this.decodeUnsignedInt(byteOfMsg, nIndex, 2);
            nIndex = nIndex + 2;
		}
	}

	public byte[] encode() throws MsgEncodeException {
		// 24 is 16 for the head and the result plus 4 × 2 for the values; encode always writes the
		// values, whatever the result says.
		byte[] result = new byte[24];
		encodeHead(result);
		encodeRspResult(result);

		int nIndex = 16;
		this.encodeUnsignedInt2Bytes(BSForceUseJitterbuffer, result, nIndex, 2);
        nIndex = nIndex + 2;
        this.encodeUnsignedInt2Bytes(ZModelUseJitterbuffer, result, nIndex, 2);
        nIndex = nIndex + 2;
        this.encodeUnsignedInt2Bytes(JitterbufferSize, result, nIndex, 2);
        nIndex = nIndex + 2;
        this.encodeUnsignedInt2Bytes(JitterbufferPackageThreshold, result, nIndex, 2);
        nIndex = nIndex + 2;

		return result;
	}

	public String toString() {
		return ("JitterbufferGetRsp:" + headToString());
	}

	/**
	 * @return the bSForceUseJitterbuffer
	 */
	public int getBSForceUseJitterbuffer() {
		return BSForceUseJitterbuffer;
	}

	/**
	 * @param bSForceUseJitterbuffer the bSForceUseJitterbuffer to set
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
	 * @param jitterbufferPackageThreshold the jitterbufferPackageThreshold to set
	 */
	public void setJitterbufferPackageThreshold(int jitterbufferPackageThreshold) {
		JitterbufferPackageThreshold = jitterbufferPackageThreshold;
	}

	/**
	 * @return the jitterbufferSize
	 */
	public int getJitterbufferSize() {
		return JitterbufferSize;
	}

	/**
	 * @param jitterbufferSize the jitterbufferSize to set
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
	 * @param zModelUseJitterbuffer the zModelUseJitterbuffer to set
	 */
	public void setZModelUseJitterbuffer(int zModelUseJitterbuffer) {
		ZModelUseJitterbuffer = zModelUseJitterbuffer;
	}
}
