/*
 * Carries the fixed 16-byte reply to the packet filter rule configuration command: the head plus
 * the response result, with MOC 3091 and action type and MA 0.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 对数据包过滤规则配置命令的响应
 */
public class DataPkgFilterRuleCfgRsp extends ResponseMsg{

	public static final int MOC = 3091;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	public DataPkgFilterRuleCfgRsp(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		if(data.length<16){throw new MsgDecodeException();}
		this.decodeHead(data);
		// The result is decoded, but its boolean is not used because no body follows it.
		this.decodeRspResult(data);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] data = new byte[16];
		this.encodeHead(data);
		this.encodeRspResult(data);
		return data;
	}

	@Override
	public String toString() {
		return "DataPkgFilterRuleCfgRsp:"+this.headToString();
	}

}
