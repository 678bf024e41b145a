/*
 * A location request command: after the 14-byte header comes an 8-byte body made of a 2-byte
 * reserved field, a 4-byte unsigned eid and a 2-byte DOA flag. The constructor sets the header's
 * Moc, MA and action type, and decode and encode walk the body fields in the same order.
 */
package com.ixsarex.location.server.message;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;

/**
 * <p>
 * Title: 位置服务请求
 * </p>
 * 
 */
public class LocationRequestMsg extends CommandMsg {

	public final static int MOC = 0x750;
	public final static int MA = 0x07;
	public final static int ACTIONTYPE = 1;

	private int reserve = 0; // 预留
	private long eid = 0;
	private int doaFlag;

	public LocationRequestMsg() {
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msgData) throws DecodeException {
		// Inputs shorter than 22 bytes are rejected; bytes past 22 are not read.
		if (msgData.length < HEAD_LENGTH + 8) {
			throw new DecodeException();
		}
		decodeHead(msgData);
		int offset = HEAD_LENGTH;
		// The reserved field is read so that the later offsets line up; it has no accessor.
		reserve = decodeUnsignedInt(msgData, offset, 2);
		offset += 2;
		eid = decodeUnsignedLong(msgData, offset, 4);
		offset += 4;
		doaFlag = decodeUnsignedInt(msgData, offset, 2);
		offset += 2;
	}

	@Override
	public byte[] encode() throws EncodeException {
		// Fixed size of 22: header plus 2+4+2 body bytes.
		byte[] buff = new byte[HEAD_LENGTH + 8];
		encodeHead(buff);
		int offset = HEAD_LENGTH;
		encodeUnsignedInt2Bytes(reserve, buff, offset, 2);
		offset += 2;
		encodeUnsignedLong2Bytes(eid, buff, offset, 4);
		offset += 4;
		encodeUnsignedInt2Bytes(doaFlag, buff, offset, 2);
		offset += 2;
		return buff;
	}

	@Override
	public String toString() {
		return null;
	}

	public long getEid() {
		return eid;
	}

	public void setEid(long eid) {
		this.eid = eid;
	}

	public int getDoaFlag() {
		return doaFlag;
	}

	public void setDoaFlag(int doaFlag) {
		this.doaFlag = doaFlag;
	}

}
