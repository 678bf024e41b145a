/*
 * A location response: after the header and a 2-byte result, a successful reply carries a 4-byte
 * BTS id, a 4-byte eid, a length-prefixed GPS string and an optional length-prefixed DOA block.
 * decode reads the body only when the result is zero, skips the BTS id, and hands any DOA bytes to
 * DOAItem. encode writes the same layout, taking the BTS id from the header.
 */
package com.ixsarex.location.server.message;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;

/**
 * <p>
 * Title: 位置服务应答
 * </p>
 * 
 */
public class LocationResponseMsg extends ResponseMsg {

	public final static int MOC = 0x0751;
	public final static int MA = 0x07;
	public final static int ACTIONTYPE = 0;

	private long eid;
	private String gpsdata;
	private int doaDatalen = 0; // doa_datalen：如果为0则doa_data字段没有
	private DOAItem doaItem = null;

	public LocationResponseMsg() {
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] msgData) throws DecodeException {
		// At least 28 bytes: 14 header, 2 result, 4 BTS id, 4 eid, 2 GPS length and 2 DOA length.
		if (msgData.length < HEAD_LENGTH + 8 + 6) {
			throw new DecodeException();
		}
		decodeHead(msgData);
		decodeRspResult(msgData);

		// The body starts after the 2-byte result field.
		int offset = HEAD_LENGTH + 2;

		// A non-zero result leaves eid, gpsdata and doaItem as they were.
		if (getActionResult() == 0) {
			// 成功
			offset += 4; // BTSID
			eid = decodeUnsignedLong(msgData, offset, 4);
			offset += 4;
			int gpsLen = decodeUnsignedInt(msgData, offset, 2);
			offset += 2;
			// Rejects a GPS length that runs past the buffer; e.g. a length of 40 with 20 bytes
			// left throws.
			if (gpsLen > msgData.length - offset) {
				throw new DecodeException();
			}
			if (gpsLen == 0) {
				gpsdata = "";
			} else {
				gpsdata = decodeString(msgData, offset, gpsLen);
				offset += gpsLen;
			}
			// Any bytes left after the GPS string are taken as the DOA part, which must start with
			// a 2-byte length.
			if (msgData.length > offset) {
				// 存在doa数据
				if (msgData.length - offset < 2) {
					throw new DecodeException();
				}
				doaDatalen = decodeUnsignedInt(msgData, offset, 2);
				offset += 2;
				// Only whether the length is non-zero is checked; DOAItem.decode itself needs 68
				// bytes at offset and throws otherwise.
				if (doaDatalen > 0) {
					doaItem = new DOAItem();
					doaItem.decode(msgData, offset);
				}
			}
		}
	}

	public byte[] encode() throws EncodeException {
		// A null GPS string is encoded as empty, with length 0.
		if (gpsdata == null) {
			gpsdata = "";
		}
		// Size is 28 plus the string's char count: header, result, BTS id, eid and the two length
		// fields.
		byte[] buff = new byte[HEAD_LENGTH + 8 + gpsdata.length() + 6];
		encodeHead(buff);
		encodeRspResult(buff);
		int offset = HEAD_LENGTH + 2;
		// Fills the 4 bytes that decode skips with the header's BTS id.
		encodeUnsignedLong2Bytes(getBtsID(), buff, offset, 4);
		offset += 4;
		encodeUnsignedLong2Bytes(eid, buff, offset, 4);
		offset += 4;
		encodeUnsignedInt2Bytes(gpsdata.length(), buff, offset, 2);
		offset += 2;
		if (gpsdata != null && gpsdata.length() != 0) {
			encodeString2Bytes(gpsdata, buff, offset, gpsdata.length());
			offset += gpsdata.length();
		}
		// The DOA length fills the final 2 bytes of the buffer.
		encodeUnsignedInt2Bytes(doaDatalen, buff, offset, 2);
		offset += 2;
		if (doaDatalen > 0) {
		}
		return buff;
	}

	@Override
	public String toString() {
		return headToString();
	}

	public long getEid() {
		return eid;
	}

	public void setEid(long eid) {
		this.eid = eid;
	}

	public String getGpsdata() {
		return gpsdata;
	}

	public void setGpsdata(String gpsdata) {
		this.gpsdata = gpsdata;
	}

	public int getDoaDatalen() {
		return doaDatalen;
	}

	public void setDoaDatalen(int doaDatalen) {
		this.doaDatalen = doaDatalen;
	}

	public DOAItem getDOAItem() {
		return doaItem;
	}

	public void setDOAItem(DOAItem doaItem) {
		this.doaItem = doaItem;
	}

	private String getArrayStr(int[] value) {
		StringBuffer buf = new StringBuffer();
		buf.append("[");
		for (int i = 0; i < value.length; i++) {
			buf.append(value[i]);
			if (i != value.length - 1) {
				buf.append(",");
			}
		}
		buf.append("]");
		return buf.toString();
	}
}
