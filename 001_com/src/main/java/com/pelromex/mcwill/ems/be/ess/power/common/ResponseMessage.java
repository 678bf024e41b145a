package com.pelromex.mcwill.ems.be.ess.power.common;

/**
 * 响应消息: the bytes of one reply from a power monitor and the address it came from.
 */
public class ResponseMessage {

	private String ip;
	private int port;
	private byte[] data;

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public byte[] getData() {
		return data;
	}

	/**
	 * The array is stored as passed, not copied; later writes to it show through getData.
	 */
	public void setData(byte[] data) {
		this.data = data;
	}
}
