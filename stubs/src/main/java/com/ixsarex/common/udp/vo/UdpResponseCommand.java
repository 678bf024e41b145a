package com.ixsarex.common.udp.vo;

import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.util.UdpMessageUtil;

/**
 * Stand-in for the maker's UDP message library: the answer to a request, sent back to its sender
 * with its operation and transaction id; result 0 = done, else errorcode tells why.
 */
public class UdpResponseCommand extends UdpParmCommand {
	private int result;

	private int errorcode;

	UdpResponseCommand() {
	}

	public UdpResponseCommand(UdpRequestCommand req) {
		setOperid(req.getOperid());
		setAction(req.getAction());
		setTransID(req.getTransID());
		setUdpAddressList(req.getUdpAddressList());
		setDirection(1);
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public int getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(int errorcode) {
		this.errorcode = errorcode;
	}

	int kind() {
		return 3;
	}

	int encodeBody(byte[] buf, int pos) throws EncodeException {
		pos = encodeHead(buf, pos);
		UdpMessageUtil.putInt(buf, pos, result, 1);
		UdpMessageUtil.putInt(buf, pos + 1, errorcode, 4);
		return encodeParms(buf, pos + 5);
	}

	void decodeBody(byte[] buf, int pos, int end) throws DecodeException {
		pos = decodeHead(buf, pos);
		result = UdpMessageUtil.toInt(buf, pos, 1);
		errorcode = UdpMessageUtil.toInt(buf, pos + 1, 4);
		decodeParms(buf, pos + 5, end);
	}

	public String toString() {
		return super.toString() + ",result=" + result + ",errorcode=" + errorcode + "}";
	}
}
