package com.ixsarex.common.udp.vo;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;

/**
 * Stand-in for the maker's UDP message library: a request of a client.
 */
public class UdpRequestCommand extends UdpParmCommand {
	int kind() {
		return 2;
	}

	int encodeBody(byte[] buf, int pos) throws EncodeException {
		return encodeParms(buf, encodeHead(buf, pos));
	}

	void decodeBody(byte[] buf, int pos, int end) throws DecodeException {
		decodeParms(buf, decodeHead(buf, pos), end);
	}

	public String toString() {
		return super.toString() + "}";
	}
}
