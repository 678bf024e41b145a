/*
 * Query command with MOC 3092 and action type 3 that has no body. Both directions handle exactly
 * the 14-byte head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 数据包过滤规则查询命令 
 */
public class DataPkgFilterRuleGetReq extends CommandMsg{

	public static final int MOC = 3092;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 3;
	
	public DataPkgFilterRuleGetReq(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// Only the head is read, so any input of at least 14 bytes is accepted and extra bytes are
		// ignored.
		if(data.length<14){throw new MsgDecodeException();}
		this.decodeHead(data);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] data = new byte[14];
		this.encodeHead(data);
		return data;
	}

	@Override
	public String toString() {
		return "DataPkgFilterRuleGetReq:"+this.headToString();
	}

}
