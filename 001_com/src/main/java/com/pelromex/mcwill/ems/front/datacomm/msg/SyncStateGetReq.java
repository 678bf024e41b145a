/*
 * Builds and parses the sync state get request, which is only the 14-byte head with MOC 2030,
 * action type 3 and MA 0 set by the constructor. encode returns a zeroed 14-byte array filled by
 * encodeHead; decode rejects shorter input and reads only the head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 同步状态 请求
 */
public class SyncStateGetReq extends CommandMsg {
	private static final long serialVersionUID = 9043952851975516957L;
	
	public static final int MOC        = 2030;
	public static final int MA         = 0;
	public static final int ACTIONTYPE = 3;
	public static final int LEGNTH = 14;

	public SyncStateGetReq(MessageQueue msgQueue){
		super(msgQueue);
		setMoc(SyncStateGetReq.MOC);
		setActionType(SyncStateGetReq.ACTIONTYPE);
		setMA(SyncStateGetReq.MA);
	}

	/**
	 * 解析报文
	 */
	@Override
	public void decode(byte[] buff) throws MsgDecodeException {
		if( buff.length < LEGNTH ){
			throw new MsgDecodeException();
		}
		decodeHead(buff);
	}

	/**
	 * 组装报文
	 */
	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buff = new byte[LEGNTH];
		encodeHead(buff);
		return buff;
	}

	@Override
	public String toString(){
		// Prints a fixed label followed by the head text from headToString; the message has no
		// other fields to show.
		return "SyncStateGetReq:" + headToString();
	}
	
}
