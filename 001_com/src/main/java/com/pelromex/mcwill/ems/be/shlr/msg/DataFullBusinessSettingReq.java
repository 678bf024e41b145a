/*
 * Builds and parses a fixed 16-byte frame with tag 18 that carries a Uid and a one-byte
 * admin_status after the 11-byte common header. encode and decode walk the same offsets: the Uid
 * at 11–14 and admin_status at 15.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * DataFullBusinessSettingReq消息
 */
public class DataFullBusinessSettingReq extends SHLRMessage
{
	@Override
	public void decode(byte[] msgbyte) throws MsgDecodeException
	{
		// Fields are read at fixed offsets up to index 15, so msgbyte must hold at least 16 bytes.
		decodeHead(msgbyte);
		
		int offset = 11;
		
		uid.decode(msgbyte, offset);offset+=4;
		// admin_status is one unsigned byte, so it ranges from 0 to 255.
		admin_status = Message.decodeUnsignedInt(msgbyte, offset, 1);
		offset+=1;
	}
	
	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] bytes = new byte[LENGTH];
		
		encodeHead(bytes);
		int offset = 11;
		
		uid.encode(bytes, offset);offset+=4;
		Message.encodeUnsignedInt2Bytes(admin_status, bytes, offset, 1); offset+=1;
		
		return bytes;
	}
	
	@Override
	public String toString()
	{
		return "DataFullBusinessSettingReq";
	}
	
	
	/** 消息长度 */
	public static final int LENGTH = 11+5;

	private Uid uid = new Uid();
	private int admin_status;

	
	
	
	
	public Uid getUid() {
		return uid;
	}
	public void setUid(Uid uid) {
		this.uid = uid;
	}
	public int getAdmin_status() {
		return admin_status;
	}
	public void setAdmin_status(int admin_status) {
		this.admin_status = admin_status;
	}
	
	public DataFullBusinessSettingReq(MessageQueue mq)
	{
		super(mq);
		// The length never depends on content, so it is fixed here with tag 18.
		this.setLength(LENGTH);
		this.setMsgTag(18);
	}
}
