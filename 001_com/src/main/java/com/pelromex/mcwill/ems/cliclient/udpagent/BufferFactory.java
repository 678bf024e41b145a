/*
 * Pools 1536-byte heap ByteBuffers: getByteBuffer reuses a freed buffer when one is cached, and
 * free clears a buffer and keeps it only while fewer than 1000 are cached.
 */
package com.pelromex.mcwill.ems.cliclient.udpagent;

import java.nio.ByteBuffer;
import java.util.Vector;

public class BufferFactory {
	private static BufferFactory mInstance;
	private Vector cache = new Vector();
	public static BufferFactory getInstance() {
		if (mInstance == null) {
			mInstance = new BufferFactory();
		}
		return mInstance;
	}

	public synchronized ByteBuffer getByteBuffer() {
		if (cache.size() > 0) {
			return (ByteBuffer) cache.remove(0);
		}
		return ByteBuffer.allocate(1536);
	}

	public synchronized void free(ByteBuffer bytebuffer) {
		bytebuffer.clear();
		if (cache.size() < 1000) {
			cache.add(bytebuffer);
		}
	}

}
