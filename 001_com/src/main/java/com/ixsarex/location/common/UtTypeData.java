/*
 * Converts a terminal type code and its Chinese and English names to and from the UDP packet.
 * decode and encode use the same order: the code as a length-prefixed LongObject, then the two
 * names as length-prefixed StringObjects. getLength adds up the same parts, so callers can size
 * the buffer before calling encode.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.common.codemode.StringObject;

public class UtTypeData implements Codeable {
	private int typeId;// 终端类型代码
	private String typeNameCn;// 中文名称
	private String typeNameEn;// 英文名称

	@Override
	public int decode(byte[] packet, int pos) throws DecodeException {
		LongObject obj = new LongObject();
		pos = obj.decode(packet, pos);
		this.typeId = (int) obj.getValue();

		StringObject strObj = new StringObject();
		pos = strObj.decode(packet, pos);
		this.typeNameCn = strObj.getValue();
		// One StringObject is reused, and each decode overwrites its value, so the first name is
		// copied out before the second is read.
		pos = strObj.decode(packet, pos);
		this.typeNameEn = strObj.getValue();
		return pos;
	}

	@Override
	public int encode(byte[] packet, int pos) throws EncodeException {
		LongObject obj = new LongObject();
		obj.setValue(this.typeId);
		// The 4-byte width is set after setValue so it takes effect; the 2 + 4 in getLength counts
		// this count field and its value.
		obj.setLength(4);
		pos = obj.encode(packet, pos);

		StringObject strObj = new StringObject();
		strObj.setValue(this.typeNameCn);
		pos = strObj.encode(packet, pos);
		strObj.setValue(this.typeNameEn);
		pos = strObj.encode(packet, pos);
		return pos;
	}

	@Override
	public int getLength() {
		int len = 2 + 4;
		// Both names must be non-null here and in encode, because StringObject.setValue reads
		// their bytes.
		StringObject strObj = new StringObject();
		strObj.setValue(this.typeNameCn);
		len += strObj.getLength();
		strObj.setValue(this.typeNameEn);
		len += strObj.getLength();
		return len;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{typeId=" + this.typeId);
		builder.append(",typeNameCn=" + this.typeNameCn);
		builder.append(",typeNameEn=" + this.typeNameEn + "}");
		return builder.toString();
	}


	public int getTypeId() {
		return typeId;
	}


	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}


	public String getTypeNameCn() {
		return typeNameCn;
	}


	public void setTypeNameCn(String typeNameCn) {
		// A null name falls back to the code as decimal text, so setTypeId must run first for the
		// fallback to use the right code.
		if(typeNameCn == null) {
			this.typeNameCn = String.valueOf(typeId);
		} else {
			this.typeNameCn = typeNameCn;
		}
	}


	public String getTypeNameEn() {
		return typeNameEn;
	}


	public void setTypeNameEn(String typeNameEn) {
		if(typeNameEn == null) {
			this.typeNameEn = String.valueOf(typeId);
		} else {
			this.typeNameEn = typeNameEn;
		}
	}
	
	public String getTypeName(String lang) {
		// Only "zh" selects the Chinese name; every other value selects the English name. lang
		// must be non-null.
		if(lang.equals("zh")) {
			return this.getTypeNameCn();
		} else {
			return this.getTypeNameEn();
		}
	}
}
