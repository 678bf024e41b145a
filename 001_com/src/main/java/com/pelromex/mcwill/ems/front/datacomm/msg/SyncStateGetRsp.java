/*
 * Parses the sync state get response: the head, a result and, on success, one two-byte unsigned
 * value read at offset 16 into state, which getState exposes and toString prints.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 同步状态 应答
 */
public class SyncStateGetRsp extends ResponseMsg {
	private static final long serialVersionUID = -2535903192449667176L;
	
	public static final int MOC        = 2031;
	public static final int MA         = 0;
	public static final int ACTIONTYPE = 0;
	
	private int state;
	
	public SyncStateGetRsp(MessageQueue msgQueue){
		super(msgQueue);
		setMoc(SyncStateGetRsp.MOC);
		setActionType(SyncStateGetRsp.ACTIONTYPE);
		setMA(SyncStateGetRsp.MA);
	}

	/**
	 * 解析报文
	 */
	@Override
	public void decode(byte[] buff) throws MsgDecodeException {
		if( buff.length < 16 ){
			throw new MsgDecodeException();
		}
		decodeHead(buff);
		// On a failed result, state keeps its prior value, which is 0 for a fresh object.
		if(!decodeRspResult(buff)){
			return;
		}
		
		int pos = 16;
		// The state occupies offsets 16 and 17 as an unsigned two-byte value, so it ranges from 0
		// to 65535.
		this.state = decodeUnsignedInt(buff, pos, 2); pos+=2;
	}

	/**
	 * 组装报文
	 */
	@Override
	public byte[] encode() throws MsgEncodeException {
		return null;
	}

	@Override
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("state=").append(this.state);
		return sb.toString();
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
	
}
