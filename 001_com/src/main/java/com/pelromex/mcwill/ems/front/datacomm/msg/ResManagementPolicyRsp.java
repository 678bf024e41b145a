/*
 * Holds the reply to the policy-setting command; it is only the header plus the result field, 16
 * bytes in all. decode and encode each fill or read just those two parts in the same order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ResManagementPolicyRsp extends ResponseMsg {
	
	public static final int MOC = 70;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	public static final int LEGNTH = 16;
	
	public ResManagementPolicyRsp(MessageQueue dev) {
		super(dev);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// A 16-byte buffer covers both the header and the result field.
		if (buf.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(buf);
		// The result flag is not used here, because no body follows.
		decodeRspResult(buf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// Always 16 bytes; encodeHead and encodeRspResult fill all of it.
		byte[] buf = new byte[16];		
		encodeHead(buf);		
		encodeRspResult(buf);		
		return buf;
		
	}

	@Override
	public String toString() {
		return "ResManagementPolicyRsp:"+headToString();
	}
	
	
}
