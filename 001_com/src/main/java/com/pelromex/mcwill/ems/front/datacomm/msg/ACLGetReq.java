/*
 * Builds and parses a request for ACL entries: the command head followed by a single index byte,
 * LEGNTH bytes in all. decode and encode read and write that byte at offset HEADLEN, and apart
 * from the head the class holds only this index.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class ACLGetReq extends CommandMsg{
	
	public static final int MOC = 44;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;
	
	/**
	 * LEGNTH equals the header plus the one-byte index, matching what encode writes and decode
	 * requires.
	 */
	public static final int LEGNTH = CommandMsg.HEADLEN + 1;

	
	//-----------------------------------------------------------------------

	
	private  int index;
	
	/**
	 * The constructor stamps MOC 44, action type 1 and MA 0 so the head identifies this request.
	 */
	public ACLGetReq(MessageQueue monitorMsgQueue) {
		super(monitorMsgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);			
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// Messages shorter than the head plus one byte are rejected before any header parsing.
		if(msg.length < HEADLEN+1){
			throw new MsgDecodeException();
		}	
		//解码消息头
		this.decodeHead(msg);
		int pos=HEADLEN;

		index =this.decodeUnsignedInt(msg, pos, 1);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] msg = new byte[HEADLEN+1];

		//开始编码
		encodeHead(msg);
		int pos=HEADLEN;

		this.encodeUnsignedInt2Bytes(index, msg, pos, 1);
	
		return msg;
	}
	
	@Override
	public String toString(){
		return "ACLGetReq:"
		         +this.headToString();
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
