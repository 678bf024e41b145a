/*
 * Encodes and decodes the request for repeater configuration, a 14-byte message made of the header
 * alone; decode only checks that length and passes the bytes to decodeHead.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSRepeaterGetReq extends CommandMsg{
	public static final int MOC = 0xBE;
	public static final int MA = 0x00;
	public static final int ACTIONTYPE = 0x03;
	/**
	 * The message is the header only, so no body bytes follow; this equals the offset at which
	 * body fields start in the command messages.
	 */
	public static final int LEGNTH = 14;
	
	public BTSRepeaterGetReq(MessageQueue mq) {
		super( mq );

		setMoc( MOC );
		setActionType( ACTIONTYPE );
		setMA(MA);
	}
	
	@Override
	public void decode(byte[] orgb) throws MsgDecodeException {
		if ( orgb.length < LEGNTH ) {
			throw new MsgDecodeException();
		}
		decodeHead( orgb );
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		byte[] out = new byte[LEGNTH];

		//头
		encodeHead( out );
		return out;
	}
	
	@Override
	public String toString() {
		return "BTSRepeaterGetReq:" + headToString();
	}

}
