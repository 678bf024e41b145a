/*
 * Parses and builds the 22-byte link-mode reply. The body holds a four-byte EID at offset 16 and a
 * two-byte mode value at offset 20, so the total is 16 + 4 + 2 = 22.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

import java.io.Serializable;

public class GetUtLinkModeRsp extends ResponseMsg implements Serializable{
	
	public static final int MOC = 0x0320;
	public static final int MA = 0x03;
	public static final int ACTIONTYPE = 0x00;
	public static final int LEGNTH = 22;

	/**
	 * Here eid is read from the body, unlike GetUTRunTimeRsp, where eid never reaches the wire.
	 */
	private long eid;
	private int type;
	
	public GetUtLinkModeRsp(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msgbuf) throws MsgDecodeException {
		// A buffer of at least 16 bytes passes this check. If decodeRspResult then returns false,
		// eid and type are not read and keep their earlier values.
		if (msgbuf.length < 16)
			throw (new MsgDecodeException());
		decodeHead(msgbuf);
		
		if (!decodeRspResult(msgbuf))
			return;
		
		int off = 16;
		eid = decodeUnsignedLong(msgbuf, off, 4);
		off += 4;
		
		// The mode takes the last two bytes, at offsets 20 and 21.
		type = decodeUnsignedInt(msgbuf, off, 2);
		off += 2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte msgbuf[] = new byte[LEGNTH];
		encodeHead(msgbuf);
		int off = 16;
		
		encodeUnsignedLong2Bytes(eid, msgbuf, off, 4);
		off += 4;
		
		encodeUnsignedInt2Bytes(type, msgbuf, off, 2);
		off += 2;
		return msgbuf;
	}
	
	public String toString()
	{
		return "GetUtLinkModeRsp:"+headToString();
	}
	
	public long getEid() {
		return eid;
	}

	public void setEid(long eid) {
		this.eid = eid;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
