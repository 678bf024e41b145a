/*
 * Carries one terminal's details: identifiers, status, BTS id, hardware type, the two software
 * versions, hardware version and name. encode writes seven LongObject numbers and then two
 * StringObject strings, and decode reads them back in the same order. Both reuse one LongObject
 * and one StringObject for every field and chain each returned offset into the next call.
 * getLength adds the fixed numeric part to the two string lengths and must agree with encode.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.common.codemode.StringObject;

public class ShlrUtInfo implements Codeable {

	/** PID */
	private long PID;

	/** UID */
	private long UID;

	/** 终端状态 */
	private int Status;

	/** BTSID */
	private long BTSID;

	/** 硬件类型 */
	private int HardwareType;

	/** 当前运行的软件版本 */
	private long ActiveSWVersion;

	/** 备用软件版本 */
	private long StandbySWVersion;

	/** 硬件版本 */
	private String HardwareVersion;

	/** 终端名称 */
	private String UTName;

	/**
	 * The field order here is the contract with encode: PID, UID, Status, BTSID, HardwareType,
	 * ActiveSWVersion, StandbySWVersion, HardwareVersion, UTName.
	 */
	public int decode(byte[] data, int offset) throws DecodeException {
		LongObject longObj = new LongObject();
		StringObject strObj = new StringObject();

		int newOffset = longObj.decode(data, offset);
		PID = longObj.getValue();

		newOffset = longObj.decode(data, newOffset);
		UID = longObj.getValue();

		newOffset = longObj.decode(data, newOffset);
		// Status and HardwareType are narrowed to int by keeping the low 32 bits.
		Status = Long.valueOf(longObj.getValue()).intValue();

		newOffset = longObj.decode(data, newOffset);
		BTSID = longObj.getValue();

		newOffset = longObj.decode(data, newOffset);
		HardwareType = Long.valueOf(longObj.getValue()).intValue();

		newOffset = longObj.decode(data, newOffset);
		ActiveSWVersion = longObj.getValue();

		newOffset = longObj.decode(data, newOffset);
		StandbySWVersion = longObj.getValue();

		newOffset = strObj.decode(data, newOffset);
		HardwareVersion = strObj.getValue();

		newOffset = strObj.decode(data, newOffset);
		UTName = strObj.getValue();

		return newOffset;
	}

	/**
	 * The numeric widths written are 4, 4, 1, 4, 2, 4 and 4 bytes, matching the sum in getLength.
	 */
	public int encode(byte[] data, int offset) throws EncodeException {
		LongObject longObj = new LongObject();
		StringObject strObj = new StringObject();

		longObj.setValue(PID);
		int newOffset = longObj.encode(data, offset);
		longObj.setValue(UID);
		newOffset = longObj.encode(data, newOffset);
		// setValue sets the width back to four bytes, so only Status and HardwareType set their
		// own.
		longObj.setValue(Status);
		longObj.setLength(1);
		newOffset = longObj.encode(data, newOffset);
		longObj.setValue(BTSID);
		newOffset = longObj.encode(data, newOffset);
		longObj.setValue(HardwareType);
		longObj.setLength(2);
		newOffset = longObj.encode(data, newOffset);
		longObj.setValue(ActiveSWVersion);
		newOffset = longObj.encode(data, newOffset);
		longObj.setValue(StandbySWVersion);
		newOffset = longObj.encode(data, newOffset);
		strObj.setValue(HardwareVersion);
		newOffset = strObj.encode(data, newOffset);
		strObj.setValue(UTName);
		newOffset = strObj.encode(data, newOffset);

		return newOffset;
	}

	/**
	 * The numeric part is 23 value bytes plus 14 header bytes, 37 in all; the strings come on top.
	 * For example, two strings that StringObject counts at 5 bytes each would give 47.
	 */
	public int getLength() {
		int length = 0;
		StringObject strObj = null;
		// 七个数值字段加上各自2字节的头
		length += 4 + 4 + 1 + 4 + 2 + 4 + 4 + 7 * 2;
		// One StringObject is reused, and its value is reset before each getLength call so that
		// each string is measured on its own.
		strObj = new StringObject();
		strObj.setValue(HardwareVersion);
		length += strObj.getLength();
		strObj.setValue(UTName);
		length += strObj.getLength();

		return length;
	}

	/**
	 * Puts UTName before HardwareVersion, the reverse of the wire order.
	 */
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{PID=" + PID + ",");
		builder.append("UID=" + UID + ",");
		builder.append("Status=" + Status + ",");
		builder.append("BTSID=" + BTSID + ",");
		builder.append("HardwareType=" + HardwareType + ",");
		builder.append("ActiveSWVersion=" + ActiveSWVersion + ",");
		builder.append("StandbySWVersion=" + StandbySWVersion + ",");
		builder.append("UTName=" + UTName + ",");
		builder.append("HardwareVersion=" + HardwareVersion + "}");
		return builder.toString();
	}

	public ShlrUtInfo() {

	}

	public long getPID() {
		return PID;
	}

	public void setPID(long pid) {
		PID = pid;
	}

	public long getUID() {
		return UID;
	}

	public void setUID(long uid) {
		UID = uid;
	}

	public int getStatus() {
		return Status;
	}

	public void setStatus(int status) {
		Status = status;
	}

	public long getBTSID() {
		return BTSID;
	}

	public void setBTSID(long btsid) {
		BTSID = btsid;
	}

	public int getHardwareType() {
		return HardwareType;
	}

	public void setHardwareType(int hardwareType) {
		HardwareType = hardwareType;
	}

	public long getActiveSWVersion() {
		return ActiveSWVersion;
	}

	public void setActiveSWVersion(long activeSwVersion) {
		ActiveSWVersion = activeSwVersion;
	}

	public long getStandbySWVersion() {
		return StandbySWVersion;
	}

	public void setStandbySWVersion(long standbySwVersion) {
		StandbySWVersion = standbySwVersion;
	}

	public String getHardwareVersion() {
		return HardwareVersion;
	}

	public void setHardwareVersion(String hardwareVersion) {
		HardwareVersion = hardwareVersion;
	}

	public String getUTName() {
		return UTName;
	}

	public void setUTName(String utName) {
		UTName = utName;
	}

}
