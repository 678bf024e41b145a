/*
 * Builds and parses the system frequency config request: a 14-byte head followed by a BtsFreqSet
 * whose own codec writes and reads the body from offset 14. The neid field travels only on the
 * object and never enters the bytes.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.msg.msgitem.BtsFreqSet;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class SysFreqCfgReq extends CommandMsg {

	public static final int MOC		   = 1920;
	public static final int MA 		   = 0;
	public static final int ACTIONTYPE = 1;
	
	private Long neid;
	private BtsFreqSet btsFreqs;
	
	public SysFreqCfgReq(MessageQueue queue){
		super(queue);
		
		setMoc(SysFreqCfgReq.MOC);
		setActionType(SysFreqCfgReq.ACTIONTYPE);
		setMA(SysFreqCfgReq.MA);
	}
	
	/**
	 * 解析
	 */
	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if(buf.length < 14){
			throw new MsgDecodeException();
		}
		
		decodeHead(buf);
		int pos = 14;
		// Each decode replaces btsFreqs with a new set, discarding any set assigned earlier.
		btsFreqs = new BtsFreqSet();
		btsFreqs.decode(buf, pos);
	}

	/**
	 * 编码
	 */
	@Override
	public byte[] encode() throws MsgEncodeException {
		// A missing set is replaced by an empty BtsFreqSet, so the length and body come from a
		// real object; this also leaves btsFreqs non-null after encode.
		if(btsFreqs == null){
			btsFreqs = new BtsFreqSet();
		}
		// The array is sized from the set's own reported length, so the body the set writes must
		// fit within 14 + getLength() bytes.
		byte[] buf = new byte[14+btsFreqs.getLength()];
		
		encodeHead(buf);
		int pos = 14;
		btsFreqs.encode(buf, pos);
		
		return buf;
	}

	@Override
	public String toString(){
		return "SysFreqCfgReq:" + headToString();
	}

	public Long getNeid() {
		return neid;
	}

	public void setNeid(Long neid) {
		this.neid = neid;
	}

	public BtsFreqSet getBtsFreqs() {
		return btsFreqs;
	}

	public void setBtsFreqs(BtsFreqSet btsFreqs) {
		this.btsFreqs = btsFreqs;
	}
}
