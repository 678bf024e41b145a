/*
 * Command that asks for calibration data by a one-byte index. The index sits at offset 14, right
 * after the head, so the whole message is 15 bytes in both encode and decode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationCalDataGetReq extends CommandMsg {

	public static final int MOC = 150;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 15;
	
	public CalibrationCalDataGetReq(MessageQueue props){
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	public void decode(byte[] bytes) throws MsgDecodeException {
		if(bytes.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(bytes);
		// Only a single unsigned byte is read, so the decoded index lies in 0 to 255.
		mCalibrationDataIndex = decodeUnsignedInt(bytes, 14, 1);
	}

	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		// Width 1 matches the single byte that decode reads at the same offset, so a round trip
		// keeps any index from 0 to 255.
		encodeUnsignedInt2Bytes(mCalibrationDataIndex, buf, 14, 1);
		return buf;
	}
	
	public String toString(){
		return "CalibrationCalDataGetReq:" + headToString();
	}

	private int mCalibrationDataIndex;

	public int getCalibrationDataIndex() {
		return mCalibrationDataIndex;
	}

	public void setCalibrationDataIndex(int pcalibrationDataIndex) {
		mCalibrationDataIndex = pcalibrationDataIndex;
	}
	
}
