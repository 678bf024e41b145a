/*
 * Carries a request message with an identifier and six 16-bit settings, converting it between
 * object fields and a fixed 30-byte buffer. The constructor stamps the header with this type's
 * MOC, action type and MA. Encode writes that header through encodeHead, then writes the fields
 * from offset 14. Decode reads them back in the same order and widths, so both methods must keep
 * the field order identical, since nothing in the bytes marks where one field ends.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.rpt;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ConfigRptReq extends CommandMsg {
	
	public static final int MOC = 803;
	public static final int MA = 3;
	public static final int ACTIONTYPE = 1;
	
	/**
	 * Shifting the action type above the low 16 bits keeps it apart from MOC: 1 << 16 is 65536,
	 * plus 803 gives 66339.
	 */
	public static final long KEY = (ACTIONTYPE << 16) + MOC;
	
	private long mEID;
	private int transmitPower;
	private int receiveFreq;
	private int transmitFreq;
	private int downloadPlus;
	private int uploadPlus;
	private int heartBeatTime;

	public ConfigRptReq(MessageQueue mq) 
	{
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	
	@Override
	public void decode(byte[] src) throws MsgDecodeException {
		// 30 is the full layout: 14 header bytes, 4 for the identifier and six 2-byte fields; a
		// shorter array is rejected before any read can run off its end.
		if (src.length < 30)
			throw new MsgDecodeException();
		
		decodeHead(src);
		
		int o = 14;
		
		mEID = decodeUnsignedLong(src, o, 4);
		o += 4;
		transmitPower = decodeUnsignedInt(src, o, 2);
		o += 2;
		receiveFreq = decodeUnsignedInt(src, o, 2);
		o += 2;
		transmitFreq = decodeUnsignedInt(src, o, 2);
		o += 2;
		downloadPlus = decodeUnsignedInt(src, o, 2);
		o += 2;
		uploadPlus = decodeUnsignedInt(src, o, 2);
		o += 2;
		heartBeatTime = decodeUnsignedInt(src, o, 2);
		o += 2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// Sized to the same 30 bytes that decode demands, so bytes produced here pass decode's
		// length check.
		byte[] res = new byte[30];
		encodeHead(res);
	
		int o = 14;
		
		encodeUnsignedLong2Bytes(mEID, res, o, 4);
		o += 4;
		encodeUnsignedInt2Bytes(transmitPower, res, o, 2);
		o += 2;
		encodeUnsignedInt2Bytes(receiveFreq, res, o, 2);
		o += 2;
		encodeUnsignedInt2Bytes(transmitFreq, res, o, 2);
		o += 2;
		encodeUnsignedInt2Bytes(downloadPlus, res, o, 2);
		o += 2;
		encodeUnsignedInt2Bytes(uploadPlus, res, o, 2);
		o += 2;

		encodeUnsignedInt2Bytes(heartBeatTime, res, o, 2);
		o += 2;
		
		return res;		
	}

	@Override
	public String toString() {
		return null;
	}

	public int getDownloadPlus() {
		return downloadPlus;
	}
	public void setDownloadPlus(int downloadPlus) {
		this.downloadPlus = downloadPlus;
	}
	public int getHeartBeatTime() {
		return heartBeatTime;
	}
	public void setHeartBeatTime(int heartBeatTime) {
		this.heartBeatTime = heartBeatTime;
	}
	public long getMEID() {
		return mEID;
	}
	public void setMEID(long eid) {
		mEID = eid;
	}
	public int getReceiveFreq() {
		return receiveFreq;
	}
	public void setReceiveFreq(int receiveFreq) {
		this.receiveFreq = receiveFreq;
	}
	public int getTransmitFreq() {
		return transmitFreq;
	}
	public void setTransmitFreq(int transmitFreq) {
		this.transmitFreq = transmitFreq;
	}
	public int getTransmitPower() {
		return transmitPower;
	}
	public void setTransmitPower(int transmitPower) {
		this.transmitPower = transmitPower;
	}
	public int getUploadPlus() {
		return uploadPlus;
	}
	public void setUploadPlus(int uploadPlus) {
		this.uploadPlus = uploadPlus;
	}
	

}
