/*
 * Identifies a terminal by one of UID, PID or phone number, as chosen by UTFlagType. Each
 * identifier setter also switches UTFlagType to that identifier, so the last one set wins. equals,
 * hashCode, toString and the codec each look only at the selected identifier. On the wire a
 * one-byte type comes first, followed by either a 4-byte number through LongObject or a 16-byte
 * phone-number block converted by UtInfo.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.location.common.codemode.LongObject;

public class UTFlagID implements Codeable {

	/**
	 * The values UTFlagType is meant to hold; with any other value, encode and decode handle the
	 * type alone and getLength returns 0.
	 */
	public static final int TYPE_UID = 0x00;
	public static final int TYPE_PID = 0x01;
	public static final int TYPE_TEL = 0x02;

	/** 0=UID;1=PID;2=TELNO; */
	private int UTFlagType;
	private long UID;
	private long PID;
	private String TELNO = "";

	public boolean isByUID() {
		return (UTFlagType == TYPE_UID);
	}

	public boolean isByPID() {
		return (UTFlagType == TYPE_PID);
	}

	public boolean isByTELNO() {
		return (UTFlagType == TYPE_TEL);
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append("{UTFlagType=" + UTFlagType + ",");
		switch (UTFlagType) {
		case TYPE_UID:
			b.append("UID=" + UID + "}");
			break;
		case TYPE_PID:
			b.append("PID=" + PID + "}");
			break;
		case TYPE_TEL:
			b.append("TELNO=" + TELNO + "}");
			break;
		default:
			break;
		}
		return b.toString();
	}

	/**
	 * For TYPE_TEL, copies exactly 16 bytes after the type and steps past them. data must hold 16
	 * bytes from that point, or the copy throws ArrayIndexOutOfBoundsException.
	 */
	public int decode(byte[] data, int offset) throws DecodeException {
		LongObject longObj = new LongObject();
		int newOffset = longObj.decode(data, offset);
		UTFlagType = (int) longObj.getValue();
		switch (UTFlagType) {
		case TYPE_UID:
			newOffset = longObj.decode(data, newOffset);
			UID = longObj.getValue();
			break;
		case TYPE_PID:
			newOffset = longObj.decode(data, newOffset);
			PID = longObj.getValue();
			break;
		case TYPE_TEL:
			byte[] bytes = new byte[16];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = data[newOffset + i];
			}
			this.TELNO = UtInfo.bytes2TelNo(bytes);
			newOffset += bytes.length;
			break;
		default:
			break;
		}

		return newOffset;
	}

	/**
	 * The phone case copies as many bytes as telNo2Bytes returns and advances by that same count.
	 */
	public int encode(byte[] data, int offset) throws EncodeException {
		LongObject longObj = new LongObject();
		longObj.setValue(UTFlagType);
		longObj.setLength(1);
		int newOffset = longObj.encode(data, offset);
		switch (UTFlagType) {
		case TYPE_UID:
			longObj.setValue(UID);
			longObj.setLength(4);
			newOffset = longObj.encode(data, newOffset);
			break;
		case TYPE_PID:
			longObj.setValue(PID);
			longObj.setLength(4);
			newOffset = longObj.encode(data, newOffset);
			break;
		case TYPE_TEL:
			byte[] bytes = UtInfo.telNo2Bytes(TELNO);
			for (int i = 0; i < bytes.length; i++) {
				data[newOffset + i] = bytes[i];
			}
			newOffset += bytes.length;
			break;
		default:
			break;
		}

		return newOffset;
	}

	/**
	 * 9 is 3 bytes for the type (1 byte plus a 2-byte header) plus 4 + 2 for the number; 19 is
	 * those 3 bytes plus the 16-byte phone block that decode reads.
	 */
	public int getLength() {
		int length = 0;
		switch (UTFlagType) {
		case TYPE_UID:
		case TYPE_PID:
			length = 9;
			break;
		case TYPE_TEL:
			length = 19;
			break;
		default:
			break;
		}
		return length;
	}

	public int getUTFlagType() {
		return UTFlagType;
	}

	public void setUTFlagType(int utFlagType) {
		UTFlagType = utFlagType;
	}

	public long getUID() {
		return UID;
	}

	public void setUID(long uid) {
		UID = uid;
		UTFlagType = TYPE_UID;
	}

	public long getPID() {
		return PID;
	}

	public void setPID(long pid) {
		PID = pid;
		UTFlagType = TYPE_PID;
	}

	public String getTELNO() {
		return TELNO;
	}

	public void setTELNO(String telno) {
		TELNO = telno;
		UTFlagType = TYPE_TEL;
	}

	/**
	 * Both objects must have the same type, and only the identifier chosen by this object's type
	 * is compared. So two PID-type objects with the same PID are equal even if their stored UIDs
	 * differ.
	 */
	public boolean equals(Object o) {
		if (o instanceof UTFlagID) {
			UTFlagID id = (UTFlagID) o;
			boolean sign = false;
			switch (UTFlagType) {
			case TYPE_UID:
				sign = (this.UID == id.getUID());
				break;
			case TYPE_PID:
				sign = (this.PID == id.getPID());

				break;
			case TYPE_TEL:
				sign = (this.TELNO.equals(id.getTELNO()));
				break;
			default:
				break;
			}
			return (UTFlagType == id.getUTFlagType() && sign);
		}
		return false;
	}

	/**
	 * Adds the type's hash to the hash of the selected identifier only, so objects that are equal
	 * under equals produce the same hash.
	 */
	public int hashCode() {
		int i = new Integer(UTFlagType).hashCode();
		switch (UTFlagType) {
		case TYPE_UID:
			i += new Long(UID).hashCode();
			break;
		case TYPE_PID:
			i += new Long(PID).hashCode();
			break;
		case TYPE_TEL:
			i += TELNO.hashCode();
			break;
		default:
			break;
		}
		return i;
	}
}
