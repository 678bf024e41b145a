/*
 * Response carrying calibration samples for one type and antenna. After the head and result come
 * the type, the antenna index and the starting subcarrier index, each two bytes from offset 16,
 * then a count slot at 22 and signed two-byte samples from 24. When the result reports success,
 * decode always reads CAL_DATA_SIZE samples, while encode writes mSC samples. The caller must
 * therefore set mSC and an array of matching length before calling encode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationCalDataGetRsp extends ResponseMsg {

	public static final int MOC = 151;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	/**
	 * Keyed by MOC alone, giving 151.
	 */
	public static final long KEY = MOC*1L;
	public static final int CALIBRATION_NUM_PER_TYPE = 8;
	public static final int CALIBRATION_TYPE_TXCAL_I = 0x01;
	public static final int CALIBRATION_TYPE_TXCAL_Q = 0x02;
	public static final int CALIBRATION_TYPE_RXCAL_I = 0x03;
	public static final int CALIBRATION_TYPE_RXCAL_Q = 0x04;
	public static final int CAL_DATA_SIZE = 640;
	/**
	 * 24 bytes before the samples plus 640 samples of two bytes each: 24 + 1280 = 1304.
	 */
	public static final int LEGNTH = 1304;
	
	public CalibrationCalDataGetRsp(MessageQueue props){
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	public void decode(byte[] bytes) throws MsgDecodeException {
		// Only the head and result are guaranteed by this check; the body length is checked
		// against LEGNTH once the result reports success.
		if(bytes.length < 16)
			throw new MsgDecodeException();
		decodeHead(bytes);
		// When the result reports failure, the body fields keep whatever they held before, and a
		// message shorter than LEGNTH is accepted.
		if(!decodeRspResult(bytes))
			return;
		if(bytes.length < LEGNTH)
			throw new MsgDecodeException();
		int i = 16;
		mType = decodeUnsignedInt(bytes, i, 2); i+=2;			
		mAntennalIndex = decodeUnsignedInt(bytes, i, 2); i+=2;			
		mSCstartingIndex = decodeUnsignedInt(bytes, i, 2); i+=2;			
		i+=2; // SC field is skipped
		// A new array is made on each decode, so a reference taken earlier from
		// getCALdataforSubcarrieri keeps the old samples.
		mCALdataforSubcarrieri = new int[CAL_DATA_SIZE];
		for(int j=0; j<CAL_DATA_SIZE; j++){
			mCALdataforSubcarrieri[j] = decodeSignedInt(bytes, i); i+=2;
		}
	}

	public byte[] encode() throws MsgEncodeException {
		//may throw exception MsgEncodeException
		//mSC and mCALdataforSubcarrieri.length must be equal
		if (mSC != mCALdataforSubcarrieri.length)
			throw new MsgEncodeException();
		
		// The size grows with mSC: 640 samples give 24 + 1280 = 1304, the same as LEGNTH, and 100
		// samples give 224.
		byte[] buf = new byte[24 + getvarlen()];
		encodeHead(buf);
		encodeRspResult(buf);
		int i = 16;
		encodeUnsignedInt2Bytes(mType, buf, i, 2); i+=2;
		encodeUnsignedInt2Bytes(mAntennalIndex, buf, i, 2); i+=2;
		encodeUnsignedInt2Bytes(mSCstartingIndex, buf, i, 2); i+=2;
		i+=2; // SC field is left unwritten
		for(int j=0; j<mSC; j++){
			encodeSignedInt2Bytes(mCALdataforSubcarrieri[j], buf, i); i+=2;
		}
		return buf;
	}
	
	public String toString(){
		String body = "";
		int i=0;
		body += "\tType:"+ mType + "\n";
		body += "\tAntennalIndex:"+ mAntennalIndex + "\n";
		body += "\tSCstartingIndex:"+ mSCstartingIndex + "\n";
		body += "\tSC:"+ mSC + "\n";		
		// The loop runs mSC times, and decode does not change mSC, so the printed samples follow
		// the last setSC value.
		for(i=0; i<mSC; i++){
			body += "\t\tSubCarrier:"+ mCALdataforSubcarrieri[i] + "\n";
		}
		return "CalibrationCalDataReq:" + headToString() + "\n" + body;
	}
	
	/**
	 * Each sample takes two bytes, so the variable part is mSC * 2.
	 */
	private int getvarlen(){
		int size = 0;
		size += mSC * 2;
		return size;
	}
	
						private int mType; // 1:0x01:TxCal-I; 2:0x02: TxCal-Q; 3:0x03: RxCal-I; 4:0x04: RxCal-Q
					    private int mAntennalIndex;
					    private int mSCstartingIndex;
					    private int mSC; // Number of Subcarriers. CAL_DATA_SIZE, or less.
					    private int mCALdataforSubcarrieri[];

						public int getType() {
							return mType;
						}
						public void setType(int ptype) {
							mType = ptype;
						}
						public int getAntennalIndex() {
							return mAntennalIndex;
						}
						public void setAntennalIndex(int pantennalIndex) {
							mAntennalIndex = pantennalIndex;
						}
						public int getSCstartingIndex() {
							return mSCstartingIndex;
						}
						public void setSCstartingIndex(int pSCstartingIndex) {
							mSCstartingIndex = pSCstartingIndex;
						}
						public int getSC() {
							return mSC;
						}
						public void setSC(int psC) {
							mSC = psC;
						}
						/**
						 * Returns the same array object, so changes the caller makes show up in
						 * the next encode.
						 */
						public int[] getCALdataforSubcarrieri() {
							return mCALdataforSubcarrieri;
						}
						public void setCALdataforSubcarrieri(
								int[] pcALdataforSubcarrieri) {
							mCALdataforSubcarrieri = pcALdataforSubcarrieri;
						}
	
}
