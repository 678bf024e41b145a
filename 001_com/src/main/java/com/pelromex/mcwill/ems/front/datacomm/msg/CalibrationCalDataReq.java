/*
 * Command that sends calibration samples to the device. After the head, the type, the antenna
 * index and the starting subcarrier index take two bytes each from offset 14, offset 20 holds a
 * count slot, and signed two-byte samples start at 22. encode writes mSC samples after checking
 * that mSC equals the array length. decode expects a full 1302-byte message and always fills
 * CAL_DATA_SIZE samples.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationCalDataReq extends CommandMsg {

	public static final int MOC = 148;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	/**
	 * The action type goes in the upper 16 bits and the MOC in the lower: (1 << 16) | 148 = 65684.
	 */
	public static final long KEY = (ACTIONTYPE<<16)|MOC;
	public static final int CALIBRATION_NUM_PER_TYPE = 8;
	public static final int CALIBRATION_TYPE_TXCAL_I = 0x01;
	public static final int CALIBRATION_TYPE_TXCAL_Q = 0x02;
	public static final int CALIBRATION_TYPE_RXCAL_I = 0x03;
	public static final int CALIBRATION_TYPE_RXCAL_Q = 0x04;
	public static final int CAL_DATA_SIZE = 640;
	/**
	 * 22 bytes before the samples plus 640 * 2: 22 + 1280 = 1302.
	 */
	public static final int LEGNTH = 1302;
	
	public CalibrationCalDataReq(MessageQueue props){
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	public void decode(byte[] bytes) throws MsgDecodeException {
		//may throw MsgDecodeException when invalid argument encountered
		if (bytes.length < LEGNTH)
			throw new MsgDecodeException();

		decodeHead(bytes);
		// The body starts at 14 because a command has no result field; the matching response
		// places the same fields two bytes later, at 16.
		int i = 14;
		mType = decodeUnsignedInt(bytes, i, 2); i+=2;			
		mAntennalIndex = decodeUnsignedInt(bytes, i, 2); i+=2;			
		mSCstartingIndex = decodeUnsignedInt(bytes, i, 2); i+=2;			
		i+=2; // SC field is skipped
		// The array is sized to CAL_DATA_SIZE whatever count the sender wrote; the length check
		// above ensures all 640 samples are present.
		mCALdataforSubcarrieri = new int[CAL_DATA_SIZE];
		for(int j=0; j<CAL_DATA_SIZE; j++){
			mCALdataforSubcarrieri[j] = decodeSignedInt(bytes, i); i+=2;
		}
	}

	public byte[] encode() throws MsgEncodeException {
		//may throw exceptoin MsgEncodeException
		//mSC and mCALdataforSubcarrieri.length must be equal
		if (mSC != mCALdataforSubcarrieri.length)
			throw new MsgEncodeException();
		
		// For mSC = 640 this gives 22 + 1280 = 1302, equal to LEGNTH; a smaller mSC gives a
		// shorter buffer, for example 222 bytes for 100 samples.
		byte[] buf = new byte[22 + getvarlen()];
		encodeHead(buf);
		int i = 14;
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
		// The number of sample lines follows mSC, not the array length.
		for(i=0; i<mSC; i++){
			body += "\t\tSubCarrier:"+ mCALdataforSubcarrieri[i] + "\n";
		}
		return "CalibrationCalDataReq:" + headToString() + "\n" + body;
	}
	
	/**
	 * Two bytes per sample.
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
						 * Returns the same array object, so changing its contents changes what
						 * encode sends.
						 */
						public int[] getCALdataforSubcarrieri() {
							return mCALdataforSubcarrieri;
						}
						public void setCALdataforSubcarrieri(
								int[] pcALdataforSubcarrieri) {
							mCALdataforSubcarrieri = pcALdataforSubcarrieri;
						}
	
}
