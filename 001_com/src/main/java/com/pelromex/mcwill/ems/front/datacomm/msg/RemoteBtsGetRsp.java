/*
 * Returns the RCPE BTS flag as a response with MOC 0x7be, action type 0 and MA 0. Its layout is
 * the header, a two-byte response result, then one flag field. decode() reads the flag only when
 * decodeRspResult reports success, while encode() always writes it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.Msg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RCPE BTS配置获取，响应消息
 *
 */
public class RemoteBtsGetRsp extends ResponseMsg
{
	public static final int MOC = 0x7be;

	public static final int MA = 0;

	public static final int ACTIONTYPE = 0;

	/**
	 * 是否自动生成
	 */
	private int flag;
	
	
	public RemoteBtsGetRsp(MessageQueue parentQueue)
	{
		super(parentQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] msgData) throws MsgDecodeException
	{
		// The minimum covers the header and the two result bytes, since a failed reply stops
		// before the flag.
		if(msgData.length < MsgParam.MSGMINLENGTH + 2)
			throw new MsgDecodeException();

		decodeHead(msgData);

		if(!decodeRspResult(msgData))
			return;

		// skip the 2-byte response result
		int index = Msg.MOC_2BYTE_OFFSET + 2;
		flag = decodeUnsignedInt(msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;
		
		
	}

	@Override
	public byte[] encode() throws MsgEncodeException
	{
		// Sized for the minimum message, two result bytes and one flag field.
		byte[] msgData = new byte[(MsgParam.MSGMINLENGTH+2+Msg.ENUM_1BYTE)];

		encodeHead(msgData);

		encodeRspResult(msgData);

		// skip the 2-byte response result
		int index = Msg.MOC_2BYTE_OFFSET + 2;
		encodeUnsignedInt2Bytes(flag, msgData, index, Msg.ENUM_1BYTE);
		index += Msg.ENUM_1BYTE;

		return msgData;
	}

	@Override
	public String toString()
	{
		// Only the header is rendered; the result and flag are left out.
		return "RCPEGetRsp:" + headToString();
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
