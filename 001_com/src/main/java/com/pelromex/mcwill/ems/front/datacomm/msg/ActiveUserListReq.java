/*
 * A header-only command with MOC 534, action type 3 and MA 2. encode produces exactly HEADLEN
 * bytes holding the head, and decode accepts any array of at least that size and reads only the
 * head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ActiveUserListReq extends CommandMsg{
	
	public static final int MOC = 534;
	public static final int MA = 2;
	public static final int ACTIONTYPE = 3;
	
	//固定长度的消息长度
	public static final int LEGNTH = CommandMsg.HEADLEN;

	public ActiveUserListReq(MessageQueue monitorMsgQueue) {
		super(monitorMsgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);			
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Shorter input is rejected before decodeHead reads it.
		if(msg.length < LEGNTH){
			throw new MsgDecodeException();
		}	
		//解码消息头
		this.decodeHead(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[LEGNTH];

		//开始编码
		encodeHead(msg);
	
		return msg;
	}
	
	@Override
	public String toString(){
		return "ActiveUserListReq:"
		         +this.headToString();
	}

	
}
