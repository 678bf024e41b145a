/*
 * A registration command whose body holds two 4-byte unsigned IDs, pid then uid, after the 14-byte
 * header. The constructor fixes Moc, MA and action type so the header carries them, and decode and
 * encode walk the same 22-byte layout.
 */
package com.ixsarex.location.server.message;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;

/**
 * <p>
 * Title: 注册消息
 * </p>
 * 
 */
public class InstructRegisteMsg extends CommandMsg {

	public final static int MOC = 0x0329;
	public final static int MA = 0x03;
	public final static int ACTIONTYPE = 1;

	/**
	 * Both IDs stay -1 until set or decoded.
	 */
	private long uid = -1;
	private long pid = -1;

	public InstructRegisteMsg() {
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public long getPid() {
		return pid;
	}

	public void setPid(long pid) {
		this.pid = pid;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void decode(byte[] msgData) throws DecodeException {
		// Input must hold at least 22 bytes; any bytes past that are not read.
		if (msgData.length < HEAD_LENGTH + 8) {
			throw new DecodeException();
		}
		decodeHead(msgData);
		int offset = HEAD_LENGTH;
		pid = decodeUnsignedLong(msgData, offset, 4);
		offset += 4;
		uid = decodeUnsignedLong(msgData, offset, 4);
		offset += 4;
	}

	public byte[] encode() throws EncodeException {
		// Fixed size: 14 header bytes plus two 4-byte IDs.
		byte[] buff = new byte[HEAD_LENGTH + 8];
		encodeHead(buff);
		int offset = HEAD_LENGTH;
		// pid is written first, matching the order decode reads.
		encodeUnsignedLong2Bytes(pid, buff, offset, 4);
		offset += 4;
		encodeUnsignedLong2Bytes(uid, buff, offset, 4);
		offset += 4;
		return buff;
	}

	@Override
	public String toString() {
		return null;
	}
}
