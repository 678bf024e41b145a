package com.ixsarex.shlr.net;

/**
 * Stand-in for the HLR communication library: sends one OSS message to the HLR and waits for its
 * answer.
 */
public interface HLRCommAgent {
	/**
	 * Sends the message through the connector and returns the answer with the same session id
	 * (bytes 2-3 of the OSS head); a failure the connector reports for that session is thrown
	 * wrapped in an InvocationTargetException, no answer within timeout ms as a
	 * NeResponseOvertimeException.
	 */
	byte[] invokeSync(byte[] msg, int timeout) throws Exception;
}
