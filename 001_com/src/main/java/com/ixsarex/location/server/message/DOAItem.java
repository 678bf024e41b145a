/*
 * Decodes a fixed 68-byte DOA block from a byte array: a 4-byte unsigned distance, then eight
 * interleaved I/Q pairs of 2-byte signed weights, then eight more I/Q pairs for w0. decode fills
 * the existing arrays in place, and the getters return those arrays themselves.
 */
package com.ixsarex.location.server.message;

import com.ixsarex.common.udp.Exception.DecodeException;

import java.io.Serializable;

/**
 * <p>
 * Title: DOA填充字段
 * </p>
 * 
 */
public class DOAItem implements Serializable {

	private long distance; // 距离
	// 每个数组固定8个值
	private int[] weightI = new int[8];
	private int[] weightQ = new int[8];
	private int[] w0I = new int[8];
	private int[] w0Q = new int[8];

	public void decode(byte[] data, int offset) throws DecodeException {
		// Needs 68 bytes from offset: 4 for distance, plus 8 pairs of 4 bytes in each of the two
		// loops; e.g. offset 10 needs length at least 78.
		if (data == null || offset < 0 || data.length - offset < 4 + 8 * 4 * 2) {
			throw new DecodeException();
		}
		int pos = offset;
		distance = Message.decodeUnsignedLong(data, pos, 4);
		pos += 4;
		for (int i = 0; i < 8; i++) {
			weightI[i] = Message.decodeSignedInt(data, pos);
			pos += 2;
			weightQ[i] = Message.decodeSignedInt(data, pos);
			pos += 2;
		}
		// The w0 pairs follow at offset+36.
		for (int i = 0; i < 8; i++) {
			w0I[i] = Message.decodeSignedInt(data, pos);
			pos += 2;
			w0Q[i] = Message.decodeSignedInt(data, pos);
			pos += 2;
		}
	}

	public long getDistance() {
		return distance;
	}

	public void setDistance(long distance) {
		this.distance = distance;
	}

	public int[] getWeightI() {
		return weightI;
	}

	public void setWeightI(int[] weightI) {
		this.weightI = weightI;
	}

	public int[] getWeightQ() {
		return weightQ;
	}

	public void setWeightQ(int[] weightQ) {
		this.weightQ = weightQ;
	}

	public int[] getW0I() {
		return w0I;
	}

	public void setW0I(int[] i) {
		w0I = i;
	}

	public int[] getW0Q() {
		return w0Q;
	}

	public void setW0Q(int[] q) {
		w0Q = q;
	}
}
