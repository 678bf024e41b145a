/*
 * Fixed 18-byte reply made of the header, the 2-byte result code and 2 bytes holding reqmoc.
 * encode and decode both place reqmoc at offset 16, right after the result.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * BTS不支持该命令发回的响应
 */
public class BTSNotSupportRsp extends ResponseMsg {

	private int reqmoc;

	public static final int MOC = 2048;			
	
	public static final int MA = 0;
	
	public static final int ACTIONTYPE = 0;
	
	public BTSNotSupportRsp(MessageQueue queue) {
		super(queue);
		
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}
	
	
	public void decode(byte[] msg) throws MsgDecodeException {
		if (msg.length < 16) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
		
		decodeRspResult(msg);
		
		// reqmoc occupies bytes 16–17, after the result code.
		reqmoc = decodeUnsignedInt(msg, 16,2);
	}


	public byte[] encode() throws MsgEncodeException {
		// 18 = 14 header + 2 result + 2 reqmoc.
		byte[] msg = new byte[18];

		encodeHead(msg);	//head part
		
		this.encodeRspResult(msg);

		encodeUnsignedInt2Bytes(reqmoc, msg, 16,2);
		
		return msg;
	}


	public String toString() {
		return "BTSNotSupportRsp:"+this.headToString();
	}
	
	public int getReqmoc() {
		return reqmoc;
	}
	public void setReqmoc(int reqmoc) {
		this.reqmoc = reqmoc;
	}
		
}
