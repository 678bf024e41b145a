/*
 * Builds and parses the 16-byte handover parameter config response, which carries only the head
 * and the result code. encode fills a zeroed 16-byte array through encodeHead and then
 * encodeRspResult; decode rejects anything shorter and reads the same two parts in the same order.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * Hand Over(切换) Parameter Config. Response
 *
 */
public class SwitchParamConfRsp extends ResponseMsg
{
	public static final int MOC = 94;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 16;

	public SwitchParamConfRsp(MessageQueue msgQueue)
	{
		super(msgQueue);
		this.setMoc(SwitchParamConfRsp.MOC);
		this.setActionType(SwitchParamConfRsp.ACTIONTYPE);
		this.setMA(SwitchParamConfRsp.MA);
	}

	// -------------------------------------------------------------------------
	// methods of Message
	@Override
	public void decode(byte[] buff) throws MsgDecodeException
	{
		// Buffers under 16 bytes are rejected so the result read after the head stays in range;
		// the boolean returned by decodeRspResult is not needed, as there is no body to skip.
		if (buff.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		decodeHead(buff);
		decodeRspResult(buff);
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] buff = new byte[LEGNTH];
		encodeHead(buff);
		encodeRspResult(buff);
		return buff;
	}

	@Override
	public String toString()
	{
		return null;
	}
}
