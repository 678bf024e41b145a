/*
 * Command carrying general calibration settings: eight CalibrationGeneralItem records of 28 bytes
 * each start at offset 14, followed by the two-byte SYN_TXGain and SYN_RXGain values. encode needs
 * mCalibrationGeneralItem to hold eight items set beforehand. decode builds a fresh array of eight
 * items and has each item read its own slice.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.CalibrationGeneralItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationGeneralConfReq extends CommandMsg {

	public static final int MOC = 144;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	/**
	 * (1 << 16) | 144 = 65680.
	 */
	public static final long KEY = (ACTIONTYPE<<16)|MOC;
	/**
	 * This is the item count, not a byte size; each item takes 28 bytes.
	 */
	public static final int ITEM_LEN = 8;
	/**
	 * 18 fixed bytes plus 8 * 28 = 224 gives 242.
	 */
	public static final int LEGNTH = 242;
	
	public CalibrationGeneralConfReq(MessageQueue props){
		super(props);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	
	public void decode(byte[] bytes) throws MsgDecodeException {
		if(bytes.length < 18)
			throw new MsgDecodeException();
		decodeHead(bytes);
		int index = 14;
		mCalibrationGeneralItem = new CalibrationGeneralItem[ITEM_LEN];
		for(int i=0; i<ITEM_LEN; i++){
			mCalibrationGeneralItem[i] = new CalibrationGeneralItem();
			// Item i starts at 14 + 28 * i, so the last item starts at 210 and ends before 238.
			mCalibrationGeneralItem[i].decode(bytes, index+i*28);
		}
		// After the items the index is 14 + 224 = 238, so the two gains sit at 238 and 240.
		index += ITEM_LEN*28;
		mSYN_TXGain = decodeUnsignedInt(bytes, index, 2);index+=2;
		mSYN_RXGain = decodeUnsignedInt(bytes, index, 2);index+=2;		
	}

	public byte[] encode() throws MsgEncodeException {
			//may throw MsgEncodeException when invalid argument encountered
			byte[] buf = new byte[18 + getvarlen()];
			// The buffer is 18 + 224 = 242 bytes, matching LEGNTH.
			encodeHead(buf);
			int index = 14;
			for(int i=0; i<ITEM_LEN; i++){
				// The loop reads eight entries, so the array given to setCalibrationGeneralItem
				// needs at least eight non-null items.
				mCalibrationGeneralItem[i].encode(buf, index+i*28);
			}
			index += ITEM_LEN*28;
			encodeUnsignedInt2Bytes(mSYN_TXGain, buf, index, 2);index+=2;
			encodeUnsignedInt2Bytes(mSYN_RXGain, buf, index, 2);index+=2;
			return buf;
	}

	public String toString() {
		String body = "";
		body += "\n";
		// Prints three values for each of the eight items, then the two gains.
		for(int i=0; i<ITEM_LEN; i++){
			body += "\t\tPRED_H:" + new String(mCalibrationGeneralItem[i].getPRED_H()) + "\n";
			body += "\t\tRX_GAIN:" + mCalibrationGeneralItem[i].getRX_GAIN() + "\n";
			body += "\t\tTX_GAIN:" + mCalibrationGeneralItem[i].getTX_GAIN() + "\n";
		}
		body += "\tSYN_TXGain:" + mSYN_TXGain + "\n";
		body += "\tSYN_RXGain:" + mSYN_RXGain + "\n";
		return "CalibrationGeneralConfReq:" + headToString() + body;
	}
	
	/**
	 * Fixed at 224 bytes because the item count is the constant ITEM_LEN.
	 */
	private int getvarlen(){
		int size = 0;
		size += ITEM_LEN*28;
		return size;
	}
	
				    		 private CalibrationGeneralItem mCalibrationGeneralItem[];

							public CalibrationGeneralItem[] getCalibrationGeneralItem() {
								return mCalibrationGeneralItem;
							}
							public void setCalibrationGeneralItem(
									CalibrationGeneralItem[] pcalibrationGeneralItem) {
								mCalibrationGeneralItem = pcalibrationGeneralItem;
							}


					    private int mSYN_TXGain;
					    private int mSYN_RXGain;
					    public int getSYN_TXGain() {
							return mSYN_TXGain;
						}
						public void setSYN_TXGain(int gain) {
							mSYN_TXGain = gain;
						}
						public int getSYN_RXGain() {
							return mSYN_RXGain;
						}
						public void setSYN_RXGain(int gain) {
							mSYN_RXGain = gain;
						}
	
}
