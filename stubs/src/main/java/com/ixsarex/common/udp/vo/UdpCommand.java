package com.ixsarex.common.udp.vo;

import com.ixsarex.common.udp.util.UdpMessageUtil;

/**
 * Stand-in for the maker's UDP message library: a bare command number (e.g. 1 = heartbeat).
 */
public class UdpCommand extends UdpData {
	private int command;

	public int getCommand() {
		return command;
	}

	public void setCommand(int command) {
		this.command = command;
	}

	int kind() {
		return 1;
	}

	int encodeBody(byte[] buf, int pos) {
		UdpMessageUtil.putInt(buf, pos, command, 2);
		return pos + 2;
	}

	void decodeBody(byte[] buf, int pos, int end) {
		command = UdpMessageUtil.toInt(buf, pos, 2);
	}

	public String toString() {
		return super.toString() + ",command=" + command + "}";
	}
}
