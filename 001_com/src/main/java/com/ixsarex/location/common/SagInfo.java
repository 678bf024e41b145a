/*
 * Pairs an integer SAG id with a location-server IP string and codes them as a raw 4-byte int
 * followed by a StringObject. The id goes through ByteArrayUtil with no header, unlike the
 * LongObject fields used elsewhere. That is why getLength starts at exactly 4 before adding the
 * string's own count.
 */
package com.ixsarex.location.common;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.service.Codeable;
import com.ixsarex.common.utils.ByteArrayUtil;
import com.ixsarex.location.common.codemode.StringObject;

public class SagInfo implements Codeable {

	private int sagId;

	private String locationServerIp;

	/**
	 * Returns the offset that StringObject reports after the string, so a caller can decode the
	 * next item from there.
	 */
	@Override
	public int decode(byte[] data, int offset) throws DecodeException {
		sagId = ByteArrayUtil.toInt(data, offset, 4);
		offset += 4;

		StringObject strObj = new StringObject();
		int newOffset = strObj.decode(data, offset);
		locationServerIp = strObj.getValue();

		return newOffset;
	}

	/**
	 * Writes the id at offset and the string at offset + 4, returning the position after the
	 * string.
	 */
	@Override
	public int encode(byte[] data, int offset) throws EncodeException {
		ByteArrayUtil.putInt(data, offset, sagId);
		offset += 4;

		StringObject strObj = new StringObject();
		strObj.setValue(locationServerIp);

		int length = strObj.encode(data, offset);

		return length;
	}

	/**
	 * For example, this is 4 plus whatever StringObject counts for the current IP string.
	 */
	@Override
	public int getLength() {
		int length = 4;
		StringObject strObj = new StringObject();
		strObj.setValue(locationServerIp);
		length += strObj.getLength();
		return length;
	}

	public String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append("{sagId=" + sagId + ",");
		builder.append("locationServerIp=" + locationServerIp + "}");
		return builder.toString();
	}

	public int getSagId() {
		return sagId;
	}

	public void setSagId(int sagId) {
		this.sagId = sagId;
	}

	public String getLocationServerIp() {
		return locationServerIp;
	}

	public void setLocationServerIp(String locationServerIp) {
		this.locationServerIp = locationServerIp;
	}

}
