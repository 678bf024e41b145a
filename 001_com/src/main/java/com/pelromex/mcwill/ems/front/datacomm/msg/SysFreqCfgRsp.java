/*
 * Builds and parses the system frequency config response, which holds only the head and a result
 * in 16 bytes. encode writes both into a zeroed 16-byte array; decode rejects shorter input and
 * reads them back in the same order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class SysFreqCfgRsp extends ResponseMsg {

	public static final int MOC        = 1921;
	public static final int MA 		   = 0;
	public static final int ACTIONTYPE = 0;
	
	public SysFreqCfgRsp(MessageQueue queue){
		super(queue);
		
		setMoc(SysFreqCfgRsp.MOC);
		setActionType(SysFreqCfgRsp.ACTIONTYPE);
		setMA(SysFreqCfgRsp.MA);
	}
	
	/**
	 * 解析
	 */
	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if(buf.length < 16){
			throw new MsgDecodeException();
		}
		
		decodeHead(buf);
		// The boolean from decodeRspResult is dropped because no body follows that would need
		// skipping on failure.
		decodeRspResult(buf);
	}

	/**
	 * 编码
	 */
	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[16];
		
		encodeHead(buf);
		encodeRspResult(buf);
		
		return buf;
	}

	@Override
	public String toString(){
		return "SysFreqCfgRsp:" + headToString();
	}
}
