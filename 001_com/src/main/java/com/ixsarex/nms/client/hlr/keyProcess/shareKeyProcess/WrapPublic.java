/*
 * Shared helpers for fixed-width field wrappers: a zero-filled output buffer, and skipping a
 * field's unused bytes after its value is read.
 */
package com.ixsarex.nms.client.hlr.keyProcess.shareKeyProcess;

import com.ixsarex.nms.client.hlr.ResUtil;

import java.nio.ByteBuffer;

public abstract class WrapPublic {
	protected static ByteBuffer allocTempBuffer(int destBufferLen) {
		return ByteBuffer.allocate(destBufferLen);
	}

	/**
	 * 由ByteBuffer得到内容，得到内容后根据destBuffer的长度调整位置
	 * 
	 * @param destBuffer
	 *            要调整位置的缓存
	 * @param destBufferLen
	 *            最终输出的长度
	 * @param realBytes
	 *            返回内容真正所占字节长度
	 */
	protected static void unpackKeyByRestLength(ByteBuffer destBuffer,
			int destBufferLen, int realBytes) {
		int restBytesLen = destBufferLen - realBytes;
		// Example: a 4-byte int in an 8-byte field skips 4 bytes; a narrower field is only logged,
		// and the position stays.
		if (restBytesLen > 0) {
			destBuffer.position(destBuffer.position() + restBytesLen);
		} else if (restBytesLen < 0) {
			ResUtil.info(ResUtil.getString("sys05"));
		}
	}
}
