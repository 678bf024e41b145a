/*
 * Builds and parses the fixed-length reply to an ACL configuration command: the response head
 * followed by a two-byte result, LEGNTH bytes in all.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ACLConfRsp extends ResponseMsg{
	
	public static final int MOC = 41;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	//固定长度的消息长度
	public static final int LEGNTH = ResponseMsg.HEADLEN+2;

	
	//-----------------------------------------------------------------------

	
	public ACLConfRsp(MessageQueue monitorMsgQueue) {
		super(monitorMsgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);			
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		if(msg.length < HEADLEN+2){
			throw new MsgDecodeException();
		}	
		//解码消息头
		this.decodeHead(msg);

		// decodeRspResult reads the two result bytes after the head. Its success flag is not used,
		// since this reply carries nothing else.
		this.decodeRspResult(msg);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// This is the same size as LEGNTH, and encodeRspResult fills the two bytes after the head.
		byte[] msg = new byte[HEADLEN+2];

		//开始编码
		encodeHead(msg);

		this.encodeRspResult(msg);
	
		return msg;
	}
	
	@Override
	public String toString(){
		return "ACLConfRsp:"
		         +this.headToString();
	}

}
