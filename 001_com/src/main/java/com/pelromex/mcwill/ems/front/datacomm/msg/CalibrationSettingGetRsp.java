/*
 * Holds a 20-byte response: a 16-byte header with result, then a 2-byte periodic calibration
 * interval and a 2-byte periodic calibration type. decode reads the two values only after
 * decodeRspResult reports success. encode writes the header, the result and both values into a new
 * 20-byte array.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationSettingGetRsp extends ResponseMsg {
	public final static int MOC = 0x9f;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x00;

	public final static int LEGNTH = 16 + 2 + 2;

	private int							mPeriodiccalibrationinterval;
	private int							mPeriodiccalibrationtype;


	public CalibrationSettingGetRsp(MessageQueue mq) 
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
		// On a failed result the two values stay as they were, which is zero on a new object.
		if ( decodeRspResult( b) == false) 
			return;

		int off = 16;


		// The interval sits at offsets 16 and 17 and the type at 18 and 19, each read as an
		// unsigned 2-byte value.
		mPeriodiccalibrationinterval = decodeUnsignedInt( b, off, 2);
		off += 2;

		mPeriodiccalibrationtype = decodeUnsignedInt( b, off, 2);
		off += 2;

			
		return;
	}

	@Override
	public byte[] encode() throws MsgEncodeException 
	{
		byte b[] = new byte[LEGNTH];

		// header
		encodeHead( b);
		encodeRspResult( b);


		int off = 16;

		encodeUnsignedInt2Bytes( mPeriodiccalibrationinterval, b, off, 2);
		off += 2;

		encodeUnsignedInt2Bytes( mPeriodiccalibrationtype, b, off, 2);
		off += 2;

		
		return b;
	}

	public String toString()
	{
		String str = ""; 

		// Only the header is reported here, not the interval or the type.
		str += "CalibrationSettingReq:" + headToString();
		
		
		return str;
	}

	public int getPeriodiccalibrationinterval() {
		return mPeriodiccalibrationinterval;
	}

	public void setPeriodiccalibrationinterval(int mPeriodiccalibrationinterval) {
		this.mPeriodiccalibrationinterval = mPeriodiccalibrationinterval;
	}

	public int getPeriodiccalibrationtype() {
		return mPeriodiccalibrationtype;
	}

	public void setPeriodiccalibrationtype(int mPeriodiccalibrationtype) {
		this.mPeriodiccalibrationtype = mPeriodiccalibrationtype;
	}

	
}
