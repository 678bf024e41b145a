/*
 * Carries a response that, after the 16-byte header and result, holds eight 28-byte calibration
 * items and then two 2-byte gain values, 244 bytes in all. decode reads the header and stops when
 * the result check fails; otherwise it builds a fresh item array and reads the gains. encode
 * writes the same layout back from whatever items and gains decode or the setters left in place.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.CalibrationGeneralItem;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationGeneralGetRsp extends ResponseMsg {
	public final static int MOC = 0x93;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x00;
	public final static long KEY = 0x93;

	public final static int ITEM_LEN = 8;
	/**
	 * 16 header bytes, plus 8 × 28 = 224 item bytes, plus two 2-byte gains gives 244, the same
	 * size encode allocates as 20 + getvarlen().
	 */
	public final static int LEGNTH = 16 + ITEM_LEN*28 + 2 + 2 ;

	private CalibrationGeneralItem			mCalibrationGeneralItem[];
	private int								mSYN_TXGain;
	private int								mSYN_RXGain;
	
	public CalibrationGeneralGetRsp(MessageQueue mq) 
	{
		super(mq);

		setMoc( MOC);
		setActionType( ACTIONTYPE);
		setMA( MA);
	}

	@Override
	public void decode(byte b[]) throws MsgDecodeException
	{
		if ( b.length < 16)
			throw new MsgDecodeException();

		// header
		decodeHead( b);		
		// When the result is not a success the body is left unread, so the items keep their
		// previous value, which is null on a new object.
		if ( decodeRspResult( b) == false) 
			return;

		int off = 16;

		mCalibrationGeneralItem = new CalibrationGeneralItem[ITEM_LEN];
		for ( int i = 0; i < ITEM_LEN; i++) {
			mCalibrationGeneralItem[i] = new CalibrationGeneralItem();
			// Items sit back to back, so item 3 starts at 16 + 3*28 = 100.
			mCalibrationGeneralItem[i].decode(b, off + i*28);
		}
		off += ITEM_LEN * 28;

		mSYN_TXGain = decodeUnsignedInt( b, off, 2);
		off += 2;
		mSYN_RXGain = decodeUnsignedInt( b, off, 2);
		off += 2;

			
		return;
	}

	@Override
	public byte[] encode() throws MsgEncodeException 
	{
		byte b[] = new byte[20 + getvarlen()];

		// header
		encodeHead( b);
		encodeRspResult( b);


		int off = 16;
		// Needs a non-null item array with at least eight entries, or this loop throws.
		for ( int i = 0; i < ITEM_LEN; i++) {
			mCalibrationGeneralItem[i].encode(b, off + i*28);
		}
		off += ITEM_LEN * 28;

		encodeUnsignedInt2Bytes( mSYN_TXGain, b, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes( mSYN_RXGain, b, off, 2);
		off += 2;

		
		return b;
	}

	public String toString()
	{
		String str = ""; 

		str += "\n";
		// The null check lets an undecoded or failed response print just its header and gains.
		for ( int i = 0; mCalibrationGeneralItem != null && i < ITEM_LEN; i++)
		{
			str += "\t\tPRED_H:" + new String(mCalibrationGeneralItem[i].getPRED_H()) + "\n";
			str += "\t\tRX_GAIN:" + mCalibrationGeneralItem[i].getRX_GAIN() + "\n";
			str += "\t\tTX_GAIN:" + mCalibrationGeneralItem[i].getTX_GAIN() + "\n";
		}
		str += "\tSYN_TXGain:" + mSYN_TXGain + "\n";
		str += "\tSYN_RXGain:" + mSYN_RXGain + "\n";
	
		str = "CalibrationGeneralConfReq:" + headToString() + str;
		
		return str;
	}
	
	private int getvarlen() {
		int len = 0;

		len += 8*28;

		return len;
	}


	public CalibrationGeneralItem[] getCalibrationGeneralItem() {
		return mCalibrationGeneralItem;
	}
	public void setCalibrationGeneralItem(CalibrationGeneralItem[] mCalibrationGeneralItem) {
		this.mCalibrationGeneralItem = mCalibrationGeneralItem;
	}

	public int getSYN_TXGain() {
		return mSYN_TXGain;
	}
	public void setSYN_TXGain(int mSYN_TXGain) {
		this.mSYN_TXGain = mSYN_TXGain;
	}

	public int getSYN_RXGain() {
		return mSYN_RXGain;
	}
	public void setSYN_RXGain(int mSYN_RXGain) {
		this.mSYN_RXGain = mSYN_RXGain;
	}
	
}
