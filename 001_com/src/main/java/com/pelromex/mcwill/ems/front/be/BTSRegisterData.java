package com.pelromex.mcwill.ems.front.be;

/**
 * What the BE answers to a BTS registration: the result bytes and the BTS's new session id.
 */
public class BTSRegisterData {
	/**
	 * The array is stored and returned as the same object, so a caller's later changes show
	 * through.
	 */
	private byte[] result;
	private String sessionId;

	public byte[] getResult() {
		return result;
	}

	public void setResult(byte[] result) {
		this.result = result;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
