/*
 * Parses and builds the 36-byte reply that gives a terminal's EID and its hardware type text. The
 * body holds a four-byte EID at offset 16 and a 16-byte string at offset 20, so the total is 16 +
 * 4 + 16 = 36.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class GetUTTypeRsp extends ResponseMsg{
	
	public static final int MOC = 0x0312;
	public static final int MA = 0x03;
	public static final int ACTIONTYPE = 0x00;
	public static final int LEGNTH = 36;

	private long mEID; //UT's MEID
	private String mHwTypeDescriptor;
	
	public GetUTTypeRsp(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msgbuf) throws MsgDecodeException {
		// Only 16 bytes are required at this point. When decodeRspResult returns false, the method
		// returns before reading the EID and the descriptor, which keep their earlier values.
		if (msgbuf.length < 16)
			throw (new MsgDecodeException());
		decodeHead(msgbuf);
		
		if (!decodeRspResult(msgbuf))
			return;
		
		int off = 16;
		mEID = decodeUnsignedLong(msgbuf, off, 4);
		off += 4;
		
		// The descriptor is read from a fixed 16-byte field through decodeString.
		mHwTypeDescriptor = decodeString(msgbuf, off, 16);
		off += 16;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte msgbuf[] = new byte[LEGNTH];
		encodeHead(msgbuf);
		int off = 16;
		
		encodeUnsignedLong2Bytes(mEID, msgbuf, off, 4);
		off += 4;
		
		encodeString2Bytes(mHwTypeDescriptor, msgbuf, off, 16);
		off += 16;
		
		return msgbuf;
	}
	
	public String toString()
	{
		return "GetUTTypeRsp:"+headToString();
	}
	
	public long getEID() {
		return mEID;
	}

	public void setEID(long meid) {
		this.mEID = meid;
	}

	public String getHwTypeDescriptor() {
		return mHwTypeDescriptor;
	}

	public void setHwTypeDescriptor(String hwTypeDescriptor) {
		this.mHwTypeDescriptor = hwTypeDescriptor;
	}

}
