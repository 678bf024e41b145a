/*
 * A command frame that carries a single four-byte unsigned identifier after the 14-byte base
 * header, 18 bytes in all. The constructor fixes MOC 0xC1, action type 0xFF00 and MA 0. encode
 * writes the header and then btsid at offsets 14..17, and decode checks the length before reading
 * both back in that order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSIPNoti extends CommandMsg {
	public final static int	MOC = 0xC1;
	public final static int	MA = 0;
	public final static int ACTIONTYPE = 0xFF00;
	public final static int	LEGNTH = 18;
	
	/**
	 * Held in long so the full four-byte unsigned range read by decode fits.
	 */
	private long btsid;
	
	public BTSIPNoti(MessageQueue queue)
	{
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		if (data.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		
		decodeHead(data);
		int cursor = 14;
		btsid = decodeUnsignedLong(data, cursor, 4);
		cursor +=4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] data = new byte[LEGNTH];
		
		encodeHead(data);
		int cursor = 14;
		encodeUnsignedLong2Bytes(btsid, data, cursor, 4);
		cursor+=4;
		return data;
	}

	@Override
	public String toString() 
	{
		// Only the headToString output follows the class name; btsid is not shown.
		return "BTSIPNoti:" + headToString();
	}
	public long getBtsid() {
		return btsid;
	}
	public void setBtsid(long btsid) {
		this.btsid = btsid;
	}

}
