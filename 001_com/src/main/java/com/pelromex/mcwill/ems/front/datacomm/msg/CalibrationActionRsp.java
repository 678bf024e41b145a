/*
 * Fixed 16-byte response to a calibration action, holding only the head and result. decode and
 * encode use the same size, and the constructor's constants give the identity that the head
 * carries.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationActionRsp extends ResponseMsg {

	public static final int MOC = 157;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	
	public CalibrationActionRsp(MessageQueue props){
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	/**
	 * Input under 16 bytes throws before decodeHead runs, so no head field is touched by a short
	 * message.
	 */
	public void decode(byte[] bytes) throws MsgDecodeException {
		if(bytes.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(bytes);
		decodeRspResult(bytes);
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		encodeRspResult(buf);
		return buf;
	}
	
	public String toString(){
		return "CalibrationActionRsp:" + headToString();
	}

}
