/*
 * Encodes and decodes the upload-file response, a fixed 16-byte frame. Its head is followed by the
 * result, which the inherited decodeRspResult and encodeRspResult handle; the class keeps no
 * payload fields of its own.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Upload file response
 *
 */
public class UploadFileRsp extends ResponseMsg {

	public static final int MOC=1048;
	
	public static final int MA=4;
	
	public static final int ACTIONTYPE=0;

	public static final int LEGNTH=16;
	
	public UploadFileRsp(MessageQueue owner) {
		super(owner);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Frames under 16 bytes throw before the head or result is read; longer frames are
		// accepted and the extra bytes ignored.
		if (msg.length<LEGNTH) throw new MsgDecodeException();
		decodeHead(msg);
		this.decodeRspResult(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg=new byte[LEGNTH];
		this.encodeHead(msg);
		this.encodeRspResult(msg);
		return msg;
	}
	@Override
	public String toString(){
		return "UploadFileRsp:"+headToString();
    }


}
