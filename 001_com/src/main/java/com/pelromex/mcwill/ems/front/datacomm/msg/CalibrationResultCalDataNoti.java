/*
 * Encodes and decodes a notification whose body follows a 14-byte header. The body holds three
 * 2-byte fields, two unused bytes and 640 signed 2-byte calibration values, 1302 bytes in all.
 * decode always fixes the value count at 640 and allocates a new array. encode writes mSC values
 * and throws when mSC and the array length disagree.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationResultCalDataNoti extends CommandMsg {
	public final static int MOC = 0x99;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x01;
	public final static long KEY = 0x10099L;

	public final static int CAL_DATA_SIZE = 640;

	/**
	 * 14 + 8 + 2*640 = 1302 bytes.
	 */
	public final static int LEGNTH = 14+8 + 2*CAL_DATA_SIZE;

	private int 							mType;
	private int								mAntennalIndex;
	private int								mSCstartingIndex;
	private int								mSC = CAL_DATA_SIZE;
	private int								mCALdataforSubcarrieri[] = new int[CAL_DATA_SIZE];
	
	public CalibrationResultCalDataNoti(MessageQueue mq) {
		super(mq);

		setMoc( MOC);
		setActionType( ACTIONTYPE);
		setMA( MA);
	}

	@Override
	public void decode(byte b[]) throws MsgDecodeException
	{
		if ( b.length < 14+8)
			throw new MsgDecodeException();

		// header
		decodeHead( b);		
		int off = 14;

		mType = decodeUnsignedInt( b, off, 2);
		off += 2;
		mAntennalIndex = decodeUnsignedInt( b, off, 2);
		off += 2;
		mSCstartingIndex = decodeUnsignedInt( b, off, 2);
		off += 2;

		
		// These two bytes between the starting index and the values are skipped; encode leaves
		// them at zero because a new Java byte array starts zeroed.
		off += 2;
		// Whatever mSC held before, a decoded message has 640 values, read from offset 22 up to
		// the last one at offset 1300.
		mSC = CAL_DATA_SIZE;
		
		mCALdataforSubcarrieri = new int[mSC];
		for ( int i = 0; i < mSC; i++) {
			mCALdataforSubcarrieri[ i] = decodeSignedInt( b, off);
			off += 2;
		}
	
		return;
	}

	@Override
	public byte[] encode() throws MsgEncodeException 
	{
		// Both the buffer size and the loop follow mSC, so a larger mSC would index past the array
		// and a smaller one would drop values.
		if ( mSC != mCALdataforSubcarrieri.length)
			throw new MsgEncodeException();

		byte b[] = new byte[14+8 + getvarlen()];

		// header
		encodeHead( b);
		int off = 14;

		encodeUnsignedInt2Bytes( mType, b, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes( mAntennalIndex, b, off, 2);
		off += 2;
		encodeUnsignedInt2Bytes( mSCstartingIndex, b, off, 2);
		off += 2;

		off += 2;
		for ( int i = 0; i < mSC; i++) {
			encodeSignedInt2Bytes( mCALdataforSubcarrieri[ i], b, off);
			off += 2;
		}
		
		return b;
	}

	public String toString()
	{
		String str = ""; 

		str += "CalibrationResultCalDataNoti:" + headToString();
		str += "\tType:" + mType + "\n";
		str += "\tAntennalIndex:" + mAntennalIndex + "\n";
		str += "\tSCstartingIndex:" + mSCstartingIndex + "\n";
		
		str += "\tCalDataForSubCarrier:";
		
		for ( int i = 0; i < mCALdataforSubcarrieri.length; i++) {
			str += mCALdataforSubcarrieri[i] + ",";
		}
		
		return str;
	}


	private int getvarlen() {
		int len = 0;

		// Two bytes per value: 640 values give 1280, for a 1302-byte message.
		len += mSC * 2;

		return len;
	}
	
	public int getType() {
		return mType;
	}

	public void setType(int mType) {
		this.mType = mType;
	}

	public int getAntennalIndex() {
		return mAntennalIndex;
	}

	public void setAntennalIndex(int mAntennalIndex) {
		this.mAntennalIndex = mAntennalIndex;
	}

	public int getSCstartingIndex() {
		return mSCstartingIndex;
	}

	public void setSCstartingIndex(int mSCstartingIndex) {
		this.mSCstartingIndex = mSCstartingIndex;
	}

	public int getSC() {
		return mSC;
	}

	/**
	 * Changing the count alone makes encode throw unless setCALdataforSubcarrieri supplies an
	 * array of the same length.
	 */
	public void setSC(int mSC) {
		this.mSC = mSC;
	}

	public int[] getCALdataforSubcarrieri() {
		return mCALdataforSubcarrieri;
	}

	public void setCALdataforSubcarrieri(int[] mCALdataforSubcarrieri) {
		this.mCALdataforSubcarrieri = mCALdataforSubcarrieri;
	}
	
}
