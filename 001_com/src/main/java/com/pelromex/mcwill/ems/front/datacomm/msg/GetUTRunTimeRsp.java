/*
 * Parses and builds the 20-byte reply that carries a terminal's run time as a four-byte field at
 * offset 16. decode scales the raw value down by 100 and encode scales it back up, so runtime
 * holds whole units of 100 raw counts.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.Serializable;

public class GetUTRunTimeRsp extends ResponseMsg implements Serializable{
	
	public static final int MOC = 0x031C;
	public static final int MA = 0x03;
	public static final int ACTIONTYPE = 0x00;
	public static final int LEGNTH = 20;

	/**
	 * Neither decode nor encode reads or writes this field; only setEid changes it.
	 */
	private long eid;
	private long runtime;
	
	public GetUTRunTimeRsp(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msgbuf) throws MsgDecodeException {
		if (msgbuf.length < 16)
			throw (new MsgDecodeException());
		decodeHead(msgbuf);
		
		if (!decodeRspResult(msgbuf))
			return;
		
		int off = 16;
		// Integer division drops the remainder: a raw value of 12345 becomes 123, which encode
		// writes back as 12300.
		runtime = decodeUnsignedLong(msgbuf, off, 4) / 100;
		off += 4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte msgbuf[] = new byte[LEGNTH];
		encodeHead(msgbuf);
		int off = 16;
		
		encodeUnsignedLong2Bytes(runtime*100, msgbuf, off, 4);
		off += 4;
		
		return msgbuf;
	}
	
	public String toString()
	{
		return "GetUTRunTimeRsp:"+headToString();
	}
	
	public long getEid() {
		return eid;
	}

	public void setEid(long eid) {
		this.eid = eid;
	}

	public long getRuntime() {
		return runtime;
	}

	public void setRuntime(long runtime) {
		this.runtime = runtime;
	}

}
