package com.ixsarex.common.udp.service;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;

/**
 * Stand-in for the maker's UDP message library: an object that writes itself into and reads
 * itself from a byte buffer. Both methods return the position after the object.
 */
public interface Codeable {
	int encode(byte[] buf, int pos) throws EncodeException;

	int decode(byte[] buf, int pos) throws DecodeException;

	int getLength();
}
