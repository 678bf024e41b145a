package com.pelromex.mcwill.ems.front.datacomm.msg.msgitem;

import com.pelromex.mcwill.ems.front.datacomm.Message;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;

import java.io.Serializable;

/**
 * One uplink time slot of the base station's real-time performance: five 2-byte subcarrier group
 * masks, as in BSPfDownTS, and a 2-byte signed CI, 12 bytes.
 */
public class BSPfUpTS implements Serializable {
	public static final int LENGTH = 12;

	public int[] scgMask = new int[5];
	public int ci;

	public void decode(byte[] b, int off) throws MsgDecodeException {
		int index = off;
		for (int i = 0; i < scgMask.length; i++) {
			scgMask[i] = Message.decodeUnsignedInt(b, index, 2);
			index += 2;
		}
		// Masks take bytes off to off+9 and the CI takes off+10 and off+11, so b needs LENGTH
		// bytes from off.
		ci = Message.decodeSignedInt(b, index);
	}

	public void encode(byte[] b, int off) throws MsgEncodeException {
		int index = off;
		for (int i = 0; i < scgMask.length; i++) {
			Message.encodeUnsignedInt2Bytes(scgMask[i], b, index, 2);
			index += 2;
		}
		// Same layout as decode, so the two must change together.
		Message.encodeSignedInt2Bytes(ci, b, index);
	}
}
