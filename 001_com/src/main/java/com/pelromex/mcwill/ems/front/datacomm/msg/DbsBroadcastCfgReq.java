/*
 * Builds and parses a command with MOC 0x076C, action type 1 and MA 0. Its body, after the 14-byte
 * command header, holds a 4-byte server address, two 2-byte ports and one 1-byte value. encode
 * always produces 23 bytes, and decode reads the four fields back in the same order and widths.
 * The sizes are written inline rather than through a LEGNTH constant, so layout edits must update
 * those numbers as well.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DbsBroadcastCfgReq extends CommandMsg {

	public final static int MOC = 0x076C;

	public final static int MA = 0;

	public final static int ACTIONTYPE = 1;

	/**
	 * Sent as 4 unsigned bytes at offsets 14-17. It is kept in a long so values above
	 * Integer.MAX_VALUE are held without going negative.
	 */
	private long DBSServerIP;

	/**
	 * Two unsigned bytes at offsets 18-19, giving a range of 0 to 65535.
	 */
	private int DBSServerPort;

	/**
	 * Two unsigned bytes at offsets 20-21.
	 */
	private int BSDataBroadcastPort;

	/**
	 * One unsigned byte at offset 22, the last byte of the message.
	 */
	private int natApKey;

	public DbsBroadcastCfgReq(MessageQueue messageQueue) {
		super(messageQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msg) throws MsgDecodeException {

		if (msg.length < 22) {
			throw new MsgDecodeException();
		}

		decodeHead(msg);
		// body starts after the 14-byte command header
		int anInt = 14;
		DBSServerIP = decodeUnsignedLong(msg, anInt, 4);
		anInt += 4;
		DBSServerPort = decodeUnsignedInt(msg, anInt, 2);
		anInt += 2;
		BSDataBroadcastPort = decodeUnsignedInt(msg, anInt, 2);
		anInt += 2;
		natApKey = decodeUnsignedInt(msg, anInt, 1);
		anInt += 1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// 14 header bytes + 4 + 2 + 2 + 1 body bytes = 23.
		byte[] msg = new byte[23];
		this.encodeHead(msg);
		int anInt = 14;
		encodeUnsignedLong2Bytes(DBSServerIP, msg, anInt, 4);
		anInt += 4;
		encodeUnsignedInt2Bytes(DBSServerPort, msg, anInt, 2);
		anInt += 2;
		encodeUnsignedInt2Bytes(BSDataBroadcastPort, msg, anInt, 2);
		anInt += 2;
		encodeUnsignedInt2Bytes(natApKey, msg, anInt, 1);
		anInt += 1;
		return msg;
	}

	@Override
	public String toString() {
		// Only the class name and headToString's text are returned; the address, ports and key are
		// not printed.
		return "DbsBroadcastCfgReq:" + headToString();
	}

	public int getBSDataBroadcastPort() {
		return BSDataBroadcastPort;
	}

	public void setBSDataBroadcastPort(int bSDataBroadcastPort) {
		BSDataBroadcastPort = bSDataBroadcastPort;
	}

	public long getDBSServerIP() {
		return DBSServerIP;
	}

	public void setDBSServerIP(long dBSServerIP) {
		DBSServerIP = dBSServerIP;
	}

	public int getDBSServerPort() {
		return DBSServerPort;
	}

	public void setDBSServerPort(int dBSServerPort) {
		DBSServerPort = dBSServerPort;
	}

	public int getNatApKey() {
		return natApKey;
	}

	public void setNatApKey(int natApKey) {
		this.natApKey = natApKey;
	}
}
