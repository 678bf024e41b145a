/*
 * Builds and reads a UT registration CI request that consists only of the common 14-byte message
 * head. MOC 0x60E, MA 6 and action type 1 are set in the constructor and carried in that head.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * UT注册CI请求。 
 *
 */
public class UTRegistrationCIReq extends CommandMsg {

	/**
	 * 对象编号
	 */
	public static final int MOC = 0x60E;
	/**
	 * 管理启动
	 */
	public static final int MA = 0x6;
	/**
	 * 动作类型
	 */
	public static final int ACTIONTYPE = 0x1;

	/**
	 * The head is the whole message. encode allocates exactly this many bytes, and decode rejects
	 * shorter input.
	 */
	public static final int LEGNTH = 14;

	public UTRegistrationCIReq(MessageQueue queue) {
		super(queue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] message) throws MsgDecodeException {
		if (message.length < LEGNTH) {
			throw new MsgDecodeException();
		}
		// Any bytes past the first 14 are ignored.
		decodeHead(message);

	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] result = new byte[LEGNTH];
		encodeHead(result);
		return result;
	}

	@Override
	public String toString() {
		return "UTRegistrationCIReq:" + headToString();
	}

}
