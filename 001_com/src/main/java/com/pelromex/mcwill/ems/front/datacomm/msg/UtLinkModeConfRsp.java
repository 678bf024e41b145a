/*
 * Encodes and decodes the link-mode response as a fixed 16-byte frame. The head is followed by the
 * result, which the inherited decodeRspResult and encodeRspResult handle; there is no other
 * payload.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Micro track set link mode Response
 *
 */
public class UtLinkModeConfRsp extends ResponseMsg {

	public static final int MOC=798;
	public static final int MA=3;
	public static final int ACTIONTYPE=0;
	public static final int LEGNTH=16;	
    
	public UtLinkModeConfRsp(MessageQueue owner) {
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Input shorter than 16 bytes throws before the head is read.
		if (msg.length<LEGNTH) throw new MsgDecodeException();
		decodeHead(msg);
		this.decodeRspResult(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg=new byte[LEGNTH];
		encodeHead(msg);
		this.encodeRspResult(msg);
		return msg;
	}
	@Override
	public String toString(){
		return "UtLinkModeConfRsp:"+headToString();
    }

}
