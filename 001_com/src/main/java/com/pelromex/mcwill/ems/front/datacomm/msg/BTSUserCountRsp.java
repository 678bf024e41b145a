/*
 * Parses and builds the user-count response. After the head and the response result come two
 * 4-byte unsigned counts, registered users at offset 16 and active users at offset 20, for 24
 * bytes in all. encode writes all three parts from the current field values, whatever the result
 * field holds.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.Serializable;

public class BTSUserCountRsp extends ResponseMsg implements Serializable {

	public final static int MOC = 531;
	public final static int MA = 2;
	public final static int ACTIONTYPE = 0;

	private int registerUserNum;
	private int activeUserNum;

	public final static int LEGNTH = 24;

	/**
	 * constructor
	 * 
	 */
	public BTSUserCountRsp(MessageQueue mq) {
		super(mq);

		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] byData) throws MsgDecodeException {
		// Only the 16 bytes of head and result are required here; the counts are read only when
		// the result check below passes.
		if (byData.length < 16)
			throw new MsgDecodeException();
		this.decodeHead(byData);
		// When decodeRspResult returns false the counts are left untouched, so they keep their
		// earlier values, which are 0 on a fresh object.
		if (!this.decodeRspResult(byData))
			return;

		// Example: counts of 120 registered and 35 active occupy bytes 16–19 and 20–23.
		int iPos = 16;

		this.registerUserNum = this.decodeUnsignedInt(byData, iPos, 4);
		iPos += 4;

		this.activeUserNum = this.decodeUnsignedInt(byData, iPos, 4);
		iPos += 4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] byData = new byte[LEGNTH];
		this.encodeHead(byData);
		this.encodeRspResult(byData);

		int iPos = 16;

		this.encodeUnsignedInt2Bytes(registerUserNum, byData, iPos, 4);
		iPos += 4;

		this.encodeUnsignedInt2Bytes(activeUserNum, byData, iPos, 4);
		iPos += 4;

		return byData;
	}

	public String toString() {
		return "BTSUserCountRsp:" + this.headToString();
	}

	public int getActiveUserNum() {
		return activeUserNum;
	}

	public void setActiveUserNum(int activeUserNum) {
		this.activeUserNum = activeUserNum;
	}

	public int getRegisterUserNum() {
		return registerUserNum;
	}

	public void setRegisterUserNum(int registerUserNum) {
		this.registerUserNum = registerUserNum;
	}
}
