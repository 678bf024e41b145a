/*
 * Builds and parses a header-only request of 14 bytes. The constructor stamps object class 0x9e,
 * action type 3 and address 0 into the header. decode throws when given fewer than 14 bytes and
 * otherwise reads just the header. encode returns a new 14-byte array filled by encodeHead.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class CalibrationSettingGetReq extends CommandMsg {
	public final static int MOC = 0x9e;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x03;

	public final static int LEGNTH = 14;

	public CalibrationSettingGetReq(MessageQueue mq) {
		super(mq);

		setMoc( MOC);
		setActionType( ACTIONTYPE);
		setMA( MA);
	}

	@Override
	public void decode(byte b[]) throws MsgDecodeException
	{
		if ( b.length < LEGNTH)
			throw new MsgDecodeException();

		// header
		decodeHead( b);		

		return;
	}

	@Override
	public byte[] encode() throws MsgEncodeException 
	{
		byte b[] = new byte[LEGNTH];

		// header
		encodeHead( b);
		
		return b;
	}

	public String toString()
	{
		String str = ""; 

		str += "CalibrationSettingGetReq:" + headToString();
		
		return str;
	}

}
