/*
 * Shared two-byte short codec for the signed and unsigned wrappers. The byte order chosen by the
 * local flag decides how the short is laid out when packing and how the copied bytes are read back
 * when unpacking.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.shortType;

import com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess.NumberWrap;

import java.nio.ByteBuffer;

public class ShortWrapPublic extends NumberWrap {

	public final static int len = 2;

	protected static byte[] packUnShortPublic(short data, int len, boolean local) {
		ByteBuffer bf = allocTempBuffer(len);
		// the byte order must be set before writing to take effect
		bf = makeByteOrder(bf, local);
		bf.putShort(data);
		return bf.array();
	}

	protected static ByteBuffer unpackShortPublic(ByteBuffer src, int len, boolean local) {
		// ByteBuffer.allocate starts big-endian. The short is copied here first, and the order
		// chosen by makeByteOrder then applies to the callers' getShort(0).
		ByteBuffer buffer =  ByteBuffer.allocate(ShortWrapPublic.len);
		buffer.putShort(src.getShort());
		
		buffer = makeByteOrder(buffer, local);
		unpackKeyByRestLength(src, len, ShortWrapPublic.len);
		return buffer ;
	}

}
