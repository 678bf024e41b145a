/*
 * Reads and writes a 3-byte tag-length-value result field whose value byte carries one of the
 * FLAG_ codes. decode checks the tag and length bytes against the fixed constants. encode ignores
 * the Tag and Length fields and always writes the constants, so Value is the only field taken from
 * the object.
 */
package com.pelromex.mcwill.ems.be.shlr.msg.type;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

/**
 * 成功标志
 *
 */
public class Flag {

	public static final int TAG_VALUE = 0x0a;
	public static final int LENGTH_VALUE = 0x01;	
	
	/**
	 * One tag byte, one length byte and one value byte: 1 + 1 + 1 = 3.
	 */
	public static final int LENGTH = 3;
	
	/** 成功 */
	public static final int FLAG_SUCC = 0;
	/** 原UID不存在 */
	public static final int FLAG_OLD_UID_NOT_EXISTED = 9;
	/** 新UID已存在 */
	public static final int FLAG_NEW_UID_EXISTED = 10;
	/** 获取不到手机UID */
	public static final int FLAG_UID_ERROR = 11;
	/** 原端口或者新端口无效 */
	public static final int FLAG_PORT_ERROR = 12;
	/** 数据无效 */
	public static final int FLAG_DATA_ERROR = 13;
	/** 未知错误 */
	public static final int FLAG_ERR_UNKNOW = 254;
		
	private int Tag;
	private int Length;
	private int Value;
	
	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int p = offset;
		
		Tag = Message.decodeUnsignedInt(src, p, 1);		
		p += 1;
		
		Length = Message.decodeUnsignedInt(src, p, 1);
		p += 1;
		
		Value = Message.decodeUnsignedInt(src, p, 1);
		p += 1;
		
		// All three fields are stored before this check, so after a MsgDecodeException the object
		// still holds the bytes that were read. For example, a field whose tag byte is 0x0b, or
		// whose length byte is 2, is rejected.
		if((Tag !=TAG_VALUE) || (Length != LENGTH_VALUE))
			throw new MsgDecodeException();
	}

	public void encode(byte[] dest, int offset) throws MsgEncodeException {
		int p = offset;
		
		// The constants are written here rather than Tag and Length, so setTag and setLength do
		// not change the encoded bytes.
		Message.encodeUnsignedInt2Bytes(TAG_VALUE, dest, p, 1);		
		p += 1;
		
		Message.encodeUnsignedInt2Bytes(LENGTH_VALUE, dest, p, 1);
		p += 1;
		
		Message.encodeUnsignedInt2Bytes(Value, dest, p, 1);
		p += 1;
	}
	
	public int getLength() {
		return Length;
	}

	public void setLength(int length) {
		Length = length;
	}

	public int getTag() {
		return Tag;
	}

	public void setTag(int tag) {
		Tag = tag;
	}

	public int getValue() {
		return Value;
	}

	public void setValue(int value) {
		Value = value;
	}
	
}
