/*
 * Converts a 4-byte pair of unsigned two-byte values, groupID and vlanID, to and from a byte
 * array, with groupID first in both decode and encode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class VlanGroupConfItem {

	/**
	 * Adds up as 2 + 2. decode and encode return nothing, so a caller reading several of these in
	 * a row advances by this.
	 */
	public static final int LENGTH = 4;
	/** groupID（2byte） */
	private int groupID;
	/** vlanID（2byte） */
	private int vlanID;

	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int pos = offset;
		groupID = Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;
		vlanID = Message.decodeUnsignedInt(src, pos, 2);
		pos += 2;

	}

	public void encode(byte[] target, int offset) throws MsgEncodeException {
		int pos = offset;
		Message.encodeUnsignedInt2Bytes(groupID, target, pos, 2);
		pos += 2;
		Message.encodeUnsignedInt2Bytes(vlanID, target, pos, 2);
		pos += 2;

	}

	public int getGroupID() {
		return groupID;
	}

	public void setGroupID(int groupID) {
		this.groupID = groupID;
	}

	public int getVlanID() {
		return vlanID;
	}

	public void setVlanID(int vlanID) {
		this.vlanID = vlanID;
	}

}
