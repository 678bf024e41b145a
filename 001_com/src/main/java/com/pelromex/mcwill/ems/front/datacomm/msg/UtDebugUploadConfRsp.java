/*
 * Encodes and decodes the response to the request above as a fixed 16-byte frame: the head, then
 * the result handled by the inherited decodeRspResult and encodeRspResult. There are no other
 * fields.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Micro track cache sample switch Response
 *
 */
public class UtDebugUploadConfRsp extends ResponseMsg {

	public static final int MOC=794;
	public static final int MA=3;
	public static final int ACTIONTYPE=0;
	public static final int LEGNTH=16;
    
	public UtDebugUploadConfRsp(MessageQueue owner) {
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Input shorter than 16 bytes throws before either part is read.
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
		return "UtDebugUploadConfRsp:"+headToString();
    }

}
