/*
 * Fixed 16-byte response to the general calibration configuration, holding just the head and
 * result. The constructor's constants identify it, and decode refuses shorter input before
 * touching any field.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationGeneralConfRsp extends ResponseMsg {

	public static final int MOC = 145;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;
	
	public CalibrationGeneralConfRsp(MessageQueue props){
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	
	}
	
	public void decode(byte[] bytes) throws MsgDecodeException {
		if(bytes.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(bytes);
		decodeRspResult(bytes);
	}

	/**
	 * encode always builds exactly 16 bytes, the size decode requires.
	 */
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		encodeRspResult(buf);
		return buf;
	}

	public String toString() {
		return "CalibrationGeneralConfRsp:" +  headToString();
	}
}
