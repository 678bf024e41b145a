/*
 * Lets number wrappers switch a buffer to little-endian on request; with false the buffer keeps
 * its current order, big-endian for a fresh one.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class NumberWrap extends  WrapPublic{
	protected static ByteBuffer makeByteOrder(ByteBuffer allocateByteBuffer,
			boolean islittle) {
		if (islittle) {
			allocateByteBuffer.order(ByteOrder.LITTLE_ENDIAN); // 将ByteBuffer转变为低字节序
		}
		return allocateByteBuffer;
	}
}
