/*
 * Builds and parses the 24-byte response with tag 5. It has the same old Uid, old port, new Uid
 * and new port layout as the request after the 11-byte header, followed by a 3-byte Flag. The
 * constructor fixes length and tag. decode checks the size and then reads the fields in order into
 * the held objects, and encode writes them in the same order into a fresh array, so both share one
 * byte layout.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Flag;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * ChangeAccountRsp消息
 */
public class ChangeAccountRsp extends SHLRMessage
{
	@Override
	public void decode(byte[] msgbyte) throws MsgDecodeException
	{
		// Anything under 24 bytes would leave the Flag at 21–23 unreadable, so it is rejected
		// before decodeHead runs.
		if (msgbyte.length < LENGTH)
		{
			throw new MsgDecodeException();
		}
		
		decodeHead(msgbyte);
		
		// Offsets are old Uid 11–14, old port 15, new Uid 16–19, new port 20 and Flag 21–23.
		int offset = 11;
		OldUid.decode(msgbyte, offset);offset+=4;
		oldport = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		MUid.decode(msgbyte, offset);offset+=4;
		port = Message.decodeUnsignedInt(msgbyte, offset, 1);offset+=1;
		MFlag.decode(msgbyte, offset);offset+=3;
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
		MFlag.encode(bytes, offset);offset+=3;
		
		return bytes;
	}
	
	@Override
	public String toString()
	{
		StringBuffer sbf = new StringBuffer();
		
		sbf.append("ChangeUIDRsp:\t");
		sbf.append("OldUid:" + OldUid.getUid());
		sbf.append("\t");
		sbf.append("Uid:" + MUid.getUid());
		sbf.append("\t");
		// The text shows both Uids and the Flag value; the ports are not included.
		sbf.append("Flag:"+ MFlag.getValue());
		
		return sbf.toString();
	}
	
	
	/** 消息长度 */
	public static final int LENGTH = 14+10;
	private Uid MUid = new Uid();
	private int port;
	private Uid OldUid = new Uid();
	private int oldport;
	/**
	 * decode fills this Flag in place, and a Flag given to setMFlag is the object encode writes
	 * from.
	 */
	private Flag MFlag = new Flag();
	
	
	public Flag getMFlag() {
		return MFlag;
	}
	public void setMFlag(Flag flag) {
		MFlag = flag;
	}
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
	public ChangeAccountRsp(MessageQueue mq)
	{
		super(mq);
		this.setLength(LENGTH);
		this.setMsgTag(5);
	}
}
