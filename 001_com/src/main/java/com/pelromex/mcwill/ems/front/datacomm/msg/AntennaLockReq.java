/*
 * Builds and parses a 16-byte command made of the 14-byte header followed by a two-byte unsigned
 * flag at offset 14. The constructor sets the MOC, action type and MA that identify it.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 
 * 天线控制模块
 * 
 */
public class AntennaLockReq extends CommandMsg {

	public final static int MOC = 0x07a6;
	public final static int MA = 0x00;
	public final static int ACTIONTYPE = 0x0001;
	private int flag;

/**
 * 构造函数
 * 
 * @param queue
 */
public AntennaLockReq(MessageQueue queue) {
	super(queue);
	setMoc(MOC);
	setActionType(ACTIONTYPE);
	setMA(MA);
}

/**
 * {@inheritDoc}
 */
@Override
public void decode(byte[] msg) throws MsgDecodeException {
	// Sixteen bytes are exactly the header plus the flag; any extra bytes are ignored.
	if (msg.length < 16)
		throw new MsgDecodeException();
	decodeHead(msg);

	int off = 14;
	setFlag(decodeUnsignedInt(msg, off, 2));
	off += 2;
}

/**
 * {@inheritDoc}
 */
public byte[] encode() throws MsgEncodeException {
	int len = 16;

	byte[] msg = new byte[len];
	encodeHead(msg);

	int off = 14;
	// The flag is written as two unsigned bytes, matching the width that decode reads.
	encodeUnsignedInt2Bytes(getFlag(), msg, off, 2);
	off += 2;

	return msg;
}

@Override
public String toString() {
	// Only the header is printed; the flag value is left out.
	return "AntennaLockReq:" + headToString();
}

public int getFlag() {
	return flag;
}

public void setFlag(int flag) {
	this.flag = flag;
}

}
