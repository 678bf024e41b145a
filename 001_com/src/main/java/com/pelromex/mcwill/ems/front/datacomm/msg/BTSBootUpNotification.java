/*
 * Builds and parses a boot-up notification that carries only the common 14-byte header. The
 * constructor presets the header's MOC, action type and MA. encode writes them into a fresh
 * 14-byte buffer through the inherited encodeHead. decode passes any buffer of at least 14 bytes
 * to decodeHead.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class BTSBootUpNotification extends CommandMsg{
	
	public static final int MOC = 0x060D; //1549
	public static final int MA = 0x06;
	public static final int ACTIONTYPE = 0xff00;  //65280
	public static final int LEGNTH = 14;
	
	public BTSBootUpNotification(MessageQueue msgQueue)
	{
		super(msgQueue);

		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] MsgBuffer) throws MsgDecodeException {
		// Only short buffers fail here; bytes past the 14th are accepted and never read.
		if (MsgBuffer.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		
		decodeHead(MsgBuffer);
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] MsgBuffer = new byte[LEGNTH];
		
		encodeHead(MsgBuffer);
		
		return MsgBuffer;
	}
	
	@Override
	public String toString() {
			return "BTSBootUpNotification:" + headToString();
	}
}
