/*
 * Builds and parses the VLAN group get request, which carries only the head. decode accepts any
 * frame of at least 15 bytes, and encode returns a 15-byte buffer with the head written into it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * VLAN group get request
 *
 */
public class VlanGroupGetReq extends CommandMsg {

	public static final int MOC=1800;

	public static final int MA=0;

	public static final int ACTIONTYPE=1;
	
	public static final int LEGNTH=14;
	
	public VlanGroupGetReq(MessageQueue owner) { 
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Only the head is read; the remaining bytes are not interpreted.
		if (msg.length<15) throw new MsgDecodeException();
		decodeHead(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg=new byte[15];
		encodeHead(msg);
		return msg;
	}
	
	
	@Override
	public String toString(){
		return "VlanGroupGetReq:"+headToString();
    }
}
