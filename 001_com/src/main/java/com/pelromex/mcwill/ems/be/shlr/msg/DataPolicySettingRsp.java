/*
 * Builds and parses the fixed 16-byte response with tag 17: the 11-byte header, a 2-byte sd_index
 * at 11 and a 3-byte Flag at 13. decode checks the length before reading and fills the held Flag
 * in place. encode writes sd_index and the Flag into a fresh array of that size.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Flag;
import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * DataPolicySettingRsp消息
 */
public class DataPolicySettingRsp extends SHLRMessage
{
	@Override
	public void decode(byte[] msgbyte) throws MsgDecodeException
	{
		// Under 16 bytes, the Flag at 13–15 would be out of range, so the frame is rejected first.
		if (msgbyte.length < LENGTH)
		{
			throw new MsgDecodeException();
		}
		
		decodeHead(msgbyte);
		int offset = 11;
		// sd_index is an unsigned 16-bit value, from 0 to 65535.
		sd_index = Message.decodeUnsignedInt(msgbyte, offset, 2);
		offset+=2;
		MFlag.decode(msgbyte, offset);
		offset+=3;
	}
	
	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] bytes = new byte[LENGTH];
		
		encodeHead(bytes);
		
		int offset = 11;
		Message.encodeUnsignedLong2Bytes(sd_index, bytes, offset, 2);
		offset+=2;
		MFlag.encode(bytes, offset);
		
		return bytes;
	}
	
	@Override
	public String toString()
	{
		StringBuffer sbf = new StringBuffer();
		
		sbf.append("DataSettingRsp:\t");
		// Only the Flag value is printed; sd_index is left out.
		sbf.append("Flag:" + MFlag.getValue());
		
		return sbf.toString();
	}
	
	
	/** 消息长度 */
	public static final int LENGTH = 11+5;
	private Flag MFlag = new Flag();
	private int sd_index;
	
	
	public Flag getMFlag() {
		return MFlag;
	}
	public void setMFlag(Flag flag) {
		MFlag = flag;
	}
	
	
	public int getSd_index() {
		return sd_index;
	}
	public void setSd_index(int sd_index) {
		this.sd_index = sd_index;
	}
	/**
	 * 构造方法
	 */
	public DataPolicySettingRsp(MessageQueue mq)
	{
		super(mq);
		this.setLength(LENGTH);
		this.setMsgTag(17);
	}
}
