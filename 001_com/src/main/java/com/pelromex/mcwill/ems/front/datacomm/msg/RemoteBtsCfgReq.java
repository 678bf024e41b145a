/*
 * Sends an RCPE BTS configuration command with MOC 0x7bb, action type 1 and MA 0, whose only
 * payload is one flag value. encode() builds a buffer of MsgParam.MSGMINLENGTH plus one field
 * width, writes the header, then writes the flag at Msg.MOC_2BYTE_OFFSET. decode() parses the
 * header and reads the flag back from that same offset.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.Msg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RCPE BTS配置，请求消息
 *
 */
public class RemoteBtsCfgReq extends CommandMsg
{
	public static final int MOC = 0x7bb;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 1;

	/**
	 * Single payload value, handled as one Msg.ENUM_1BYTE field; it is 0 until set or decoded.
	 */
	private int flag;

	
	public RemoteBtsCfgReq(MessageQueue parentQueue)
	{
		super(parentQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msgData) throws MsgDecodeException
	{
		if(msgData.length < MsgParam.MSGMINLENGTH)
			throw new MsgDecodeException();

		int index = Msg.MOC_2BYTE_OFFSET;

		decodeHead(msgData);
		
		
		
		flag = decodeUnsignedInt(msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		// Sized as the minimum message plus one flag field.
		byte[] msgData = new byte[(MsgParam.MSGMINLENGTH+Msg.ENUM_1BYTE)];

		encodeHead(msgData);
		int index = Msg.MOC_2BYTE_OFFSET;

		encodeUnsignedInt2Bytes(flag, msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		
		
		return msgData;
	}

	@Override
	public String toString()
	{
		// Only the header is rendered; the flag value is not included.
		return "RemoteBtsCfgReq:" + headToString();
	}

	public int getFlag()
	{
		return flag;
	}

	public void setFlag(int flag)
	{
		this.flag = flag;
	}



}
