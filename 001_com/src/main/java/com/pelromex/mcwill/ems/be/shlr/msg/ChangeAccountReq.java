/*
 * Builds and parses the fixed 21-byte frame that pairs an old Uid and one-byte port with a new Uid
 * and one-byte port, with tag 4. The frame starts with the 11-byte common header, which
 * encodeHead/decodeHead in SHLRMessage handle. Then come the old Uid, old port, new Uid and new
 * port. The constructor fixes the length and tag. encode fills a fresh array of that length, and
 * decode reads the same four fields back from the same offsets, so the two methods must change
 * together if the layout does.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * ChangeUIDReq消息
 */
public class ChangeAccountReq extends SHLRMessage
{
	@Override
	public void decode(byte[] msgbyte) throws MsgDecodeException
	{
		// Frames shorter than 21 bytes are rejected before any field is read, so the fixed offsets
		// below stay inside the array.
		if (msgbyte.length < LENGTH)
		{
			throw new MsgDecodeException();
		}
		
		decodeHead(msgbyte);
		
		// The body starts right after the 11-byte header, and each field moves offset by its
		// width: 4 for a Uid and 1 for a port, giving old Uid 11–14, old port 15, new Uid 16–19
		// and new port 20.
		int offset = 11;
		OldUid.decode(msgbyte, offset);offset+=4;
		// A port is one unsigned byte, so it reads as 0 to 255.
		oldport = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		MUid.decode(msgbyte, offset);offset+=4;
		port = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
	}
	
	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] bytes = new byte[LENGTH];
		
		encodeHead(bytes);
		
		int offset = 11;
		OldUid.encode(bytes, offset);offset+=4;
		Message.encodeUnsignedInt2Bytes(oldport, bytes, offset, 1); offset+=1;
		MUid.encode(bytes, offset);offset+=4;
		Message.encodeUnsignedInt2Bytes(port, bytes, offset, 1); offset+=1;
		
		
		return bytes;
	}
	
	@Override
	public String toString()
	{
		StringBuffer sbf = new StringBuffer();
		
		sbf.append("ChangeUIDReq:\t");
		sbf.append("OldUid:" + OldUid.getUid());
		sbf.append("\t");
		sbf.append("Uid:" + MUid.getUid());
		
		return sbf.toString();
	}
	
	
	/** 消息长度 */
	public static final int LENGTH = 11+10;
	/**
	 * decode writes into whichever Uid object this field holds, and encode reads from it, so a Uid
	 * passed to setMUid is the one filled or sent.
	 */
	private Uid MUid = new Uid();
	private int port;
	private Uid OldUid = new Uid();
	private int oldport;
	
	public Uid getMUid() {
		return MUid;
	}
	public void setMUid(Uid uid) {
		MUid = uid;
	}
	public Uid getOldUid() {
		return OldUid;
	}
	public void setOldUid(Uid oldUid) {
		OldUid = oldUid;
	}
	public int getOldport() {
		return oldport;
	}
	public void setOldport(int oldport) {
		this.oldport = oldport;
	}
	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
	/**
	 * 构造方法
	 */
	public ChangeAccountReq(MessageQueue mq)
	{
		super(mq);
		// The size never varies for this message, so it is set once here together with tag 4.
		this.setLength(LENGTH);
		this.setMsgTag(4);
	}
	
	

}
