/*
 * Converts 4 bytes, groupID and then ginQID, each an unsigned two-byte value, to and from a byte
 * array through the Message helpers, using the same order for decode and encode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class VlanQinq {
		
	/**
	 * Adds up as 2 + 2. Callers advance by this because decode and encode return nothing.
	 */
	public static final int LENGTH = 4;
	/**groupID（2byte）*/
	private int groupID;
	/**ginQID（2byte）*/
	private int ginQID;
	
	
	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int pos = offset;
		groupID = Message.decodeUnsignedInt(src, pos, 2);
		pos +=2;
		ginQID = Message.decodeUnsignedInt(src, pos, 2);
		pos +=2;
		
	}
	
	/**
	 * Values above 65535 do not fit the two-byte fields. How they are handled is left to
	 * Message.encodeUnsignedInt2Bytes.
	 */
	public void encode(byte[] target, int offset) throws MsgEncodeException {
		int pos = offset;
		Message.encodeUnsignedInt2Bytes(groupID, target, pos, 2);
        pos += 2; 
        Message.encodeUnsignedInt2Bytes(ginQID, target, pos, 2);
        pos += 2; 

	}

	public int getGroupID() {
		return groupID;
	}

	public void setGroupID(int sN) {
		groupID = sN;
	}

	public int getGinQID() {
		return ginQID;
	}

	public void setGinQID(int ginQID) {
		this.ginQID = ginQID;
	}

	
	
}
