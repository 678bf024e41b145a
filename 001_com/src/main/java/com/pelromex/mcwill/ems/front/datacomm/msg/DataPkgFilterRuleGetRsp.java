/*
 * Reply to the filter rule query: a 16-byte head and response result, followed by an encoded
 * DataPkgFilterSet at offset 16. decode reads the set only when the result check passes. MOC is
 * 3093, and action type and MA are 0.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 对数据包过滤规则查询指令的响应 
 */
public class DataPkgFilterRuleGetRsp extends ResponseMsg{

	public static final int MOC = 3093;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	private DataPkgFilterSet ruleSet;
	
	public DataPkgFilterRuleGetRsp(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		if(data.length<16){throw new MsgDecodeException();}
		this.decodeHead(data);
		// When decodeRspResult returns false, the set is not decoded and ruleSet stays as it was,
		// which is null on a new object.
		if(!this.decodeRspResult(data)) return;
		ruleSet = new DataPkgFilterSet();
		ruleSet.decode(data, 16);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// A null set becomes an empty one kept in the field. Encoding then always emits
		// ruleSet.getLength() bytes after offset 16, whatever result was written.
		if(ruleSet==null){
			ruleSet = new DataPkgFilterSet();
		}
		int len = 16 + ruleSet.getLength();
		byte[] data = new byte[len];
		this.encodeHead(data);
		this.encodeRspResult(data);
		ruleSet.encode(data, 16);
		return data;
	}

	@Override
	public String toString() {
		return "DataPkgFilterRuleGetRsp:"+this.headToString();
	}

	public DataPkgFilterSet getRuleSet() {
		return ruleSet;
	}

	public void setRuleSet(DataPkgFilterSet ruleSet) {
		this.ruleSet = ruleSet;
	}

}
