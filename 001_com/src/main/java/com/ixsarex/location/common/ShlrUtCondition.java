/*
 * Describes one terminal search condition, in which idType picks the single criterion that is
 * sent: PID, phone number, name, type, status, group name or BTS id. encode writes idType in one
 * byte and then only the matching field. decode reads idType and then passes the offset through
 * one helper per field. Each helper consumes bytes only when idType selects its field; otherwise
 * it hands the offset back unchanged. getLength mirrors the same switch, so idType must be set
 * before encode or getLength is called.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.LongObject;
import com.ixsarex.location.common.codemode.StringObject;

/** 查询终端信息条件 */
public class ShlrUtCondition implements Codeable {
	
	/** 依据ID：1、3 PID，2 电话号码，4 终端别名，5 终端类型，6 终端状态，7 终端组别名，8 BTSID*/
	private int idType;
	/** 终端PID */
	private long StartPID;
	/** 电话号码 */
	private String TelNo = "";
	/** 终端别名 */
	private String UTName = "";
	/** 终端类型 */
	private int UTType;
	/** 终端状态 */
	private int UTStatus;
	/** 终端所属的GROUPNAME */
	private String UTGROUPName = "";
	/** 按终端所在BTSID查询时的BTSID */
	private long btsid;
	public int getIdType() {
		return idType;
	}

	public void setIdType(int idType) {
		this.idType = idType;
	}

	public long getStartPID() {
		return StartPID;
	}

	public void setStartPID(long startPID) {
		StartPID = startPID;
	}

	public String getTelNo() {
		return TelNo;
	}

	public void setTelNo(String telNo) {
		TelNo = telNo;
	}

	public String getUTName() {
		return UTName;
	}

	public void setUTName(String utName) {
		UTName = utName;
	}

	public int getUTType() {
		return UTType;
	}

	public void setUTType(int utType) {
		UTType = utType;
	}

	public int getUTStatus() {
		return UTStatus;
	}

	public void setUTStatus(int utStatus) {
		UTStatus = utStatus;
	}

	public String getUTGROUPName() {
		return UTGROUPName;
	}

	public void setUTGROUPName(String utGroupName) {
		UTGROUPName = utGroupName;
	}

	public long getBtsid() {
		return btsid;
	}

	public void setBtsid(long btsid) {
		this.btsid = btsid;
	}
	
	public ShlrUtCondition() {
	}

	/**
	 * No two helpers match the same idType, so at most one field is read after idType, and an
	 * unknown idType reads nothing more. Fields that are not selected keep their earlier values,
	 * such as "" for the strings on a new object.
	 */
	public int decode(byte[] data, int offset) throws DecodeException {
		LongObject longObj = new LongObject();
		int newOffset = longObj.decode(data, offset);
		// Long.valueOf(...).intValue() keeps the low 32 bits of the decoded value, the same as an
		// int cast.
		this.idType = Long.valueOf(longObj.getValue()).intValue();

		newOffset = StartPID(newOffset, data);
		newOffset = TelNo(newOffset, data);
		newOffset = UTName(newOffset, data);
		newOffset = UTType(newOffset, data);
		newOffset = UTStatus(newOffset, data);
		newOffset = UTGROUPName(newOffset, data);
		newOffset = btsid(newOffset, data);

		return newOffset;
	}

	/**
	 * An idType outside 1 to 8 reaches the default case and throws EncodeException, by which point
	 * the type byte has already been written into data.
	 */
	public int encode(byte[] data, int offset) throws EncodeException {
		LongObject longObj = new LongObject();
		longObj.setValue(idType);
		longObj.setLength(1);
		// setValue sets the width back to four bytes, so the PID and BTSID cases are written with
		// four.
		offset = longObj.encode(data, offset);

		StringObject strObj = null;
		switch (idType) {
		case 1:
		case 3:
			longObj.setValue(StartPID);
			offset = longObj.encode(data, offset);
			break;
		case 2:
			strObj = new StringObject();
			strObj.setValue(TelNo);
			offset = strObj.encode(data, offset);
			break;
		case 4:
			strObj = new StringObject();
			strObj.setValue(UTName);
			offset = strObj.encode(data, offset);
			break;
		// The type is written in 2 bytes; getLength counts the same width for this case.
		case 5:
			longObj.setValue(UTType);
			longObj.setLength(2);
			offset = longObj.encode(data, offset);
			break;
		// The status is written in a single byte.
		case 6:
			longObj.setValue(UTStatus);
			longObj.setLength(1);
			offset = longObj.encode(data, offset);
			break;
		case 7:
			strObj = new StringObject();
			strObj.setValue(UTGROUPName);
			offset = strObj.encode(data, offset);
			break;
		case 8:
			longObj.setValue(btsid);
			offset = longObj.encode(data, offset);
			break;

		default:
			throw new EncodeException();
		}
		return offset;
	}

	/**
	 * The seven decode helpers all share this shape: a new codec, a switch on idType, and the
	 * incoming offset returned unchanged when their case does not apply.
	 */
	private int StartPID(int offset, byte[] data) throws DecodeException {
		LongObject longObj = new LongObject();
		int newOffset = offset;

		switch (idType) {
		case 1:
		case 3:
			newOffset = longObj.decode(data, newOffset);
			StartPID = longObj.getValue();
			break;
		default:
			break;
		}
		return newOffset;
	}

	private int TelNo(int offset, byte[] data) throws DecodeException {
		StringObject strObj = new StringObject();
		int newOffset = offset;
		switch (idType) {
		case 2:
			newOffset = strObj.decode(data, newOffset);
			TelNo = strObj.getValue();
			break;
		default:
			break;
		}
		return newOffset;
	}

	private int UTName(int offset, byte[] data) throws DecodeException {
		StringObject strObj = new StringObject();
		int newOffset = offset;

		switch (idType) {
		case 4:
			newOffset = strObj.decode(data, newOffset);
			UTName = strObj.getValue();
			break;
		default:
			break;
		}
		return newOffset;
	}

	private int UTType(int offset, byte[] data) throws DecodeException {
		LongObject longObj = new LongObject();
		int newOffset = offset;

		switch (idType) {
		case 5:
			newOffset = longObj.decode(data, newOffset);
			UTType = Long.valueOf(longObj.getValue()).intValue();
			break;
		default:
			break;
		}
		return newOffset;
	}

	private int UTStatus(int offset, byte[] data) throws DecodeException {
		LongObject longObj = new LongObject();
		int newOffset = offset;

		switch (idType) {
		case 6:
			newOffset = longObj.decode(data, newOffset);
			UTStatus = Long.valueOf(longObj.getValue()).intValue();
			break;
		default:
			break;
		}

		return newOffset;
	}

	private int UTGROUPName(int offset, byte[] data) throws DecodeException {
		StringObject strObj = new StringObject();
		int newOffset = offset;

		switch (idType) {
		case 7:
			newOffset = strObj.decode(data, newOffset);
			UTGROUPName = strObj.getValue();
			break;
		default:
			break;
		}
		return newOffset;
	}

	private int btsid(int offset, byte[] data) throws DecodeException {
		LongObject longObj = new LongObject();
		int newOffset = offset;

		switch (idType) {
		case 8:
			newOffset = longObj.decode(data, newOffset);
			btsid = longObj.getValue();
			break;
		default:
			break;
		}
		return newOffset;
	}

	/**
	 * Counts 3 bytes for idType (1 value byte plus a 2-byte header) and adds the selected field.
	 * For example, idType 5 gives 3 + 2 + 2 = 7, idType 6 gives 3 + 1 + 2 = 6, and the PID and
	 * BTSID cases give 3 + 4 + 2 = 9. The string cases add StringObject's own count. An unknown
	 * idType leaves the length at 0.
	 */
	public int getLength() {
		int length = 0;
		StringObject strObj = null;
		switch (idType) {
		case 1:
		case 3:
			length = 9;
			break;
		case 2:
			strObj = new StringObject();
			strObj.setValue(TelNo);
			length = 3 + strObj.getLength();
			break;
		case 4:
			strObj = new StringObject();
			strObj.setValue(UTName);
			length = 3 + strObj.getLength();
			break;
		case 5:
			length = 7;
			break;
		case 6:
			length = 6;
			break;
		case 7:
			strObj = new StringObject();
			strObj.setValue(UTGROUPName);
			length = 3 + strObj.getLength();
			break;
		case 8:
			length = 9;
			break;
		}
		return length;
	}

	/**
	 * Prints every criterion field, not just the one that idType selects.
	 */
	public String toString() {
		StringBuilder buffer = new StringBuilder();

		buffer.append("{StartPID=").append(StartPID).append(",");
		buffer.append("idType=").append(idType).append(",");
		buffer.append("TelNo=").append(TelNo.toString()).append(",");
		buffer.append("UTName=").append(UTName).append(",");
		buffer.append("UTType=").append(UTType).append(",");
		buffer.append("UTStatus=").append(UTStatus).append(",");
		buffer.append("btsid=").append(btsid).append(",");
		buffer.append("UTGROUPName=").append(UTGROUPName).append("}");

		return buffer.toString();
	}
}
