package com.ixsarex.common.udp.Exception;

/**
 * Stand-in for the maker's UDP message library: a message could not be encoded.
 */
public class EncodeException extends Exception {
	private static final long serialVersionUID = 1L;
}
