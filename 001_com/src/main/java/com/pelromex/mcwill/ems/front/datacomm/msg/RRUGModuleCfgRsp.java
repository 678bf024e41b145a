/*
 * Encodes and decodes the 16-byte reply to an RRUG module configuration command: the header plus
 * the result area handled by the inherited ResponseMsg methods, with no further body.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RRUG模块配置响应
 *
 */
public class RRUGModuleCfgRsp extends ResponseMsg
{
	public static final int MOC = 0x0730;
	public static final int MA = 0x0;
	public static final int ACTIONTYPE = 0x0;
	public static final int LEGNTH = 16;
	public RRUGModuleCfgRsp(MessageQueue mq)
	{
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}
	@Override
	public void decode(byte[] bytes) throws MsgDecodeException
	{
		// Shorter input is rejected before the header or result is parsed; longer input is
		// accepted and the extra bytes are ignored.
		if(bytes.length < LEGNTH)
		{
			throw new MsgDecodeException();
		}
		decodeHead(bytes);
		decodeRspResult(bytes);
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		byte[] bytes=new byte[LEGNTH];
		encodeHead(bytes);
		encodeRspResult(bytes);
		return bytes;
	}

	@Override
	public String toString()
	{
		return "RRUGModuleCfgRsp:"+this.headToString();
	}
}
