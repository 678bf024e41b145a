/*
 * Request for the RRU software swap that, unlike the BTS variant, carries a body: a two-byte
 * unsigned ho_type written right after the 14-byte header, making a 16-byte frame. decode and
 * encode both place the field at offset 14.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/*
 * 切换软件到RRU
 */
public class SwapLoadRRUSoftwareReq extends CommandMsg {
	
	public static final int MOC = 1075;
	public static final int MA = 4;
	public static final int ACTIONTYPE = 1;
	
	/* 切换类型 (2) */
	private int  ho_type = 0;
	
	public SwapLoadRRUSoftwareReq(MessageQueue binder) {
		super(binder);
		
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		// Header
		if(buf.length<14)
			throw new MsgDecodeException();
		decodeHead(buf);

		int offset = 14;
		ho_type = decodeUnsignedInt(buf,offset,2);
		offset = offset + 2;
	}

	
	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[16];
		// Header
		encodeHead(buf);
		
		int offset = 14;
		// Bytes 14 and 15 hold ho_type, which fills the 16-byte buffer.
		encodeUnsignedInt2Bytes(ho_type,buf,offset,2);
		offset = offset + 2;
		
		return buf;
	}
	
	@Override
	public String toString() {
		return "SwapLoadRRUSoftwareReq:"+headToString();
	}

	public int getHo_type() {
		return ho_type;
	}
	public void setHo_type(int ho_type) {
		this.ho_type = ho_type;
	}
}
