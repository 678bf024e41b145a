/*
 * Builds and parses the fixed 18-byte response with tag 19: the 11-byte header, a 4-byte Uid at
 * 11, then a 3-byte Flag at 15. decode checks the length and fills the held Uid and Flag in place.
 * encode writes them into a fresh array of that fixed size.
 */
package com.pelromex.mcwill.ems.be.shlr.msg;

import com.pelromex.mcwill.ems.be.shlr.SHLRMessage;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Flag;
import com.pelromex.mcwill.ems.be.shlr.msg.type.Uid;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * DataFullBusinessSettingRsp消息
 */
public class DataFullBusinessSettingRsp extends SHLRMessage
{
	@Override
	public void decode(byte[] msgbyte) throws MsgDecodeException
	{
		// Input shorter than 18 bytes would put the Flag at 15–17 out of range, so it is rejected
		// first.
		if (msgbyte.length < LENGTH)
		{
			throw new MsgDecodeException();
		}
		
		decodeHead(msgbyte);
		int offset = 11;
		uid.decode(msgbyte, offset);
		offset+=4;
		MFlag.decode(msgbyte, offset);
		offset+=3;
	}
	
	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] bytes = new byte[LENGTH];
		
		encodeHead(bytes);
		
		// The Uid sits at 11–14, so after the 4-byte step the Flag is written at 15.
		int offset = 11;
		uid.encode(bytes, offset);
		offset+=4;
		MFlag.encode(bytes, offset);
		
		return bytes;
	}
	
	@Override
	public String toString()
	{
		StringBuffer sbf = new StringBuffer();
		
		// Only the Flag value is printed; the Uid is left out.
		sbf.append("TAG_DATA_FULL_BUSINESS_SETTING_RSP:\t");
		sbf.append("Flag:" + MFlag.getValue());
		
		return sbf.toString();
	}
	
	
	/** 消息长度 */
	public static final int LENGTH = 11+7;
	private Flag MFlag = new Flag();
	private Uid uid = new Uid();
	
	
	public Flag getMFlag() {
		return MFlag;
	}
	public void setMFlag(Flag flag) {
		MFlag = flag;
	}
	public Uid getUid() {
		return uid;
	}
	public void setUid(Uid uid) {
		this.uid = uid;
	}
	/**
	 * 构造方法
	 */
	public DataFullBusinessSettingRsp(MessageQueue mq)
	{
		super(mq);
		this.setLength(LENGTH);
		this.setMsgTag(19);
	}
}
