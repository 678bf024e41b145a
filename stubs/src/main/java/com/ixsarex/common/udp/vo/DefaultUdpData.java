package com.ixsarex.common.udp.vo;

/**
 * Stand-in for the maker's UDP message library: a datagram carrying raw bytes.
 */
public class DefaultUdpData extends UdpData {
	private byte[] data = new byte[0];

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}

	int kind() {
		return 0;
	}

	int encodeBody(byte[] buf, int pos) {
		System.arraycopy(data, 0, buf, pos, data.length);
		return pos + data.length;
	}

	void decodeBody(byte[] buf, int pos, int end) {
		data = new byte[end - pos];
		System.arraycopy(buf, pos, data, 0, data.length);
	}
}
