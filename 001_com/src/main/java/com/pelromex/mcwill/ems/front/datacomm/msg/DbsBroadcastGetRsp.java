/*
 * Reads and writes a fixed 25-byte response that carries a four-byte server address, two two-byte
 * ports and a one-byte key. Both directions first run the inherited header and result helpers.
 * They then move a position from offset 16 through the nine body bytes in the same order, so
 * decode and encode must stay in step field by field.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class DbsBroadcastGetRsp extends ResponseMsg{
	
	public static final int MOC = 1903;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	
	private long DBSServerIP;
	private int DBSServerPort;
	private int BSDataBroadcastPort;
	private int natApKey;
	
	/**
	 * The header's MOC, action type and MA come from the class constants, so callers set only the
	 * body fields.
	 */
	public DbsBroadcastGetRsp(MessageQueue messageQueue) {
		super(messageQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		if(data.length<16) throw new MsgDecodeException();
		this.decodeHead(data);
		// If decodeRspResult returns false, decoding stops here and the body fields keep their
		// previous values.
		if(!this.decodeRspResult(data)) return;
		int pos=16;
		DBSServerIP=decodeUnsignedLong(data, pos, 4);
		pos+=4;
		DBSServerPort=decodeUnsignedInt(data, pos, 2);
		pos+=2;
		BSDataBroadcastPort=decodeUnsignedInt(data, pos, 2);
		pos+=2;
		natApKey=decodeUnsignedInt(data, pos, 1);
		pos+=1;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		// 16 bytes for header and result, plus 4 + 2 + 2 + 1 body bytes, gives 25.
		byte[] buf=new byte[16+9];
		encodeHead(buf);
		this.encodeRspResult(buf);
		int pos=16;
		// Body offsets are address 16-19, server port 20-21, broadcast port 22-23 and key 24, the
		// same as decode.
		this.encodeUnsignedLong2Bytes(DBSServerIP, buf, pos, 4);
		pos+=4;
		this.encodeUnsignedInt2Bytes(DBSServerPort, buf, pos, 2);
		pos+=2;
		this.encodeUnsignedInt2Bytes(BSDataBroadcastPort, buf, pos, 2);
		pos+=2;
		this.encodeUnsignedInt2Bytes(natApKey, buf, pos, 1);
		pos+=1;
		return buf;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("DbsBroadcastGetRsp");
		sb.append(":");
		sb.append(this.headToString());
		return sb.toString();
	}

	public int getBSDataBroadcastPort() {
		return BSDataBroadcastPort;
	}
	public void setBSDataBroadcastPort(int BSDataBroadcastPort) {
		this.BSDataBroadcastPort = BSDataBroadcastPort;
	}
	public long getDBSServerIP() {
		return DBSServerIP;
	}
	public void setDBSServerIP(long DBSServerIP) {
		this.DBSServerIP = DBSServerIP;
	}
	public int getDBSServerPort() {
		return DBSServerPort;
	}
	public void setDBSServerPort(int DBSServerPort) {
		this.DBSServerPort = DBSServerPort;
	}
	public int getNatApKey() {
		return natApKey;
	}
	public void setNatApKey(int natApKey) {
		this.natApKey = natApKey;
	}
}
