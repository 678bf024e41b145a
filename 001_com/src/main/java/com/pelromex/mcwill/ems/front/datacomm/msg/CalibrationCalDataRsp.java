/*
 * Acknowledgement for calibration data, 16 bytes of head and result only. encode builds that fixed
 * buffer, and decode checks the length before reading either part.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationCalDataRsp extends ResponseMsg {

	public static final int MOC = 149;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
		
	public CalibrationCalDataRsp(MessageQueue props){
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	/**
	 * Shorter input throws before decodeHead runs, leaving earlier field values in place.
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
		return "CalibrationCalDataRsp:" + headToString();
	}
	
}
