/*
 * Converts a 12-byte record of three unsigned four-byte values (uid, product_type and
 * software_version) to and from a byte array. decode and encode use the same order and widths.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

public class UTZItem {

	/**
	 * Held in a long so that unsigned 32-bit values above 2147483647 stay positive.
	 */
	private long uid;// 4
	private long product_type;// 4
	private long software_version;// 4

	/**
	 * Adds up as 4 + 4 + 4. decode and encode return nothing, so callers step by this constant.
	 */
	public static final int LENGTH = 12;

	public void decode(byte[] src, int offset) throws MsgDecodeException {
		int pos = offset;
		uid = Message.decodeUnsignedLong(src, pos, 4);
		pos += 4;
		product_type = Message.decodeUnsignedLong(src, pos, 4);
		pos += 4;
		software_version = Message.decodeUnsignedLong(src, pos, 4);
		pos += 4;

	}

	/**
	 * Writes at offset, offset+4 and offset+8, in the same order that decode reads them.
	 */
	public void encode(byte[] target, int offset) throws MsgEncodeException {
		int pos = offset;
		Message.encodeUnsignedLong2Bytes(uid, target, pos, 4);
		pos += 4;
		Message.encodeUnsignedLong2Bytes(product_type, target, pos, 4);
		pos += 4;
		Message.encodeUnsignedLong2Bytes(software_version, target, pos, 4);
		pos += 4;

	}

	public long getProduct_type() {
		return product_type;
	}

	public void setProduct_type(long productType) {
		product_type = productType;
	}

	public long getSoftware_version() {
		return software_version;
	}

	public void setSoftware_version(long softwareVersion) {
		software_version = softwareVersion;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

}
