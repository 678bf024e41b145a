/*
 * Builds and parses the system frequency get request, a bare 14-byte head identified by MOC 1922,
 * action type 3 and MA 0. encode returns only what encodeHead writes into 14 zeroed bytes, and
 * decode reads only the head after rejecting shorter input.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 系统频点获取请求
 */
public class SysFreqGetReq extends CommandMsg {

	public static final int MOC        = 1922;
	public static final int MA         = 0;
	public static final int ACTIONTYPE = 3;
	
	public SysFreqGetReq(MessageQueue msgQueue){
		super(msgQueue);
		setMoc(SysFreqGetReq.MOC);
		setActionType(SysFreqGetReq.ACTIONTYPE);
		setMA(SysFreqGetReq.MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if( buf.length < 14 ){
			throw new MsgDecodeException();
		}
		decodeHead(buf);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[14];
		encodeHead(buf);
		return buf;
	}

	@Override
	public String toString(){
		return "SysFreqGetReq:" + headToString();
	}
}
