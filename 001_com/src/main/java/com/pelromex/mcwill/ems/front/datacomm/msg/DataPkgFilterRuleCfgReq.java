/*
 * Wraps a DataPkgFilterSet in a command with MOC 3090 and action type 1. The set is written or
 * read right after the 14-byte head, and the array length comes from the set itself. neid is held
 * only on the object; neither decode nor encode reads or writes it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.fe.sysman.DataPkgFilterSet;
import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 数据包过滤规则配置命令 
 */
public class DataPkgFilterRuleCfgReq extends CommandMsg{

	public static final int MOC = 3090;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	
	private Long neid;//关联的neid
	private DataPkgFilterSet ruleSet;
	
	public DataPkgFilterRuleCfgReq(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		if(data.length<16){throw new MsgDecodeException();}
		this.decodeHead(data);
		// Each decode creates a fresh set, replacing any set assigned earlier.
		ruleSet = new DataPkgFilterSet();
		ruleSet.decode(data, 14);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// A missing set is replaced by an empty one and stored in the field. So encode never fails
		// on null, and it leaves the field set afterwards.
		if(ruleSet==null){
			ruleSet = new DataPkgFilterSet();
		}
		// getLength must match the bytes the set writes. For example, a set reporting 10 bytes
		// gives a 24-byte array.
		int len = 14 + ruleSet.getLength();
		byte[] data = new byte[len];
		this.encodeHead(data);
		ruleSet.encode(data, 14);
		return data;
	}

	@Override
	public String toString() {
		return "DataPkgFilterRuleCfgReq:"+this.headToString();
	}
	
	public Long getNeid() {
		return neid;
	}

	public void setNeid(Long neid) {
		this.neid = neid;
	}

	public DataPkgFilterSet getRuleSet() {
		return ruleSet;
	}

	public void setRuleSet(DataPkgFilterSet ruleSet) {
		this.ruleSet = ruleSet;
	}


}
