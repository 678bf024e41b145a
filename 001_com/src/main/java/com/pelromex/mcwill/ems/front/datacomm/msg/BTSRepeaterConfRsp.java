/*
 * Carries the 16-byte acknowledgement of a repeater configuration request: the header plus a
 * result field, both written and read through the base class, with no body of its own.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSRepeaterConfRsp extends ResponseMsg{

	public static final int MOC = 0xBD;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x00;
	public static final int LEGNTH=16;

	public BTSRepeaterConfRsp(MessageQueue mq) {
		super( mq );

		setMoc( MOC );
		setActionType( ACTIONTYPE );
		setMA(MA);
	}

	@Override
	public void decode( byte[] orgb ) throws MsgDecodeException {
		if ( orgb.length < LEGNTH ) {
			throw new MsgDecodeException();
		}
		decodeHead( orgb );
		// The returned success flag is not needed here because no fields follow the result.
		decodeRspResult( orgb );
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] classByte = new byte[LEGNTH];

		//头部
		super.encodeHead( classByte );
		//Result
		super.encodeRspResult( classByte );
		return classByte;
	}

	@Override
	public String toString() {
		return "BTSRepeaterConfRsp:" + headToString();
	}

}
