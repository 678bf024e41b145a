/*
 * Carries one routing area identifier in a 20-byte response. encodeHead and encodeRspResult fill
 * the bytes below offset 16, and the identifier takes the four bytes at offsets 16 to 19. decode
 * first rejects buffers shorter than 20 bytes, then reads in the same order: header, then result,
 * then identifier.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * ROUTING_AREA_GETRSP
 * 
 */
public class RoutingAreaGetRsp extends ResponseMsg {
	public static final int MOC = 2039;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	public static final int LEGNTH = 20;

	public RoutingAreaGetRsp(MessageQueue msgQueue) {
		super(msgQueue);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] buf) throws MsgDecodeException {
		if (buf.length < LEGNTH)
			throw new MsgDecodeException();
		decodeHead(buf);
		decodeRspResult(buf);
		int pos = 16;
		// The identifier is read here whatever result decodeRspResult reported, because the
		// 20-byte length check has already passed.
		mRoutingareaID = this.decodeUnsignedLong(buf, pos, 4);
		pos += 4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		byte[] buf = new byte[LEGNTH];
		encodeHead(buf);
		encodeRspResult(buf);
		int pos = 16;
		encodeUnsignedLong2Bytes(mRoutingareaID, buf, pos, 4);
		pos += 4;
		return buf;
	}

	@Override
	public String toString() {
		return "RoutiongAreaGetRsp:" + headToString();
	}

	/**
	 * Held as a long so that the full four-byte unsigned range, up to 4294967295, keeps its value
	 * without going negative.
	 */
	private long mRoutingareaID;

	public long getmRoutingareaID() {
		return mRoutingareaID;
	}

	public void setmRoutingareaID(long mRoutingareaID) {
		this.mRoutingareaID = mRoutingareaID;
	}
}
