package com.ixsarex.common.udp.vo;

import java.util.List;

import com.ixsarex.common.udp.UdpAddress;
import com.ixsarex.common.udp.Exception.DecodeException;
import com.ixsarex.common.udp.Exception.EncodeException;
import com.ixsarex.common.udp.util.UdpMessageUtil;

/**
 * Stand-in for the maker's UDP message library: one datagram. On the wire: kind (1 byte),
 * direction (1: 0 request, 1 answer), transaction id (4), then the body of the kind. The address
 * list is where it goes, or, for received data, the sender.
 */
public abstract class UdpData {
	static final int HEAD_LENGTH = 6;

	private static final int MAX_LENGTH = 65507;

	private int direction;

	private int transID;

	private List<UdpAddress> udpAddressList;

	public int getDirection() {
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
	}

	public int getTransID() {
		return transID;
	}

	public void setTransID(int transID) {
		this.transID = transID;
	}

	public List<UdpAddress> getUdpAddressList() {
		return udpAddressList;
	}

	public void setUdpAddressList(List<UdpAddress> udpAddressList) {
		this.udpAddressList = udpAddressList;
	}

	abstract int kind();

	abstract int encodeBody(byte[] buf, int pos) throws EncodeException;

	abstract void decodeBody(byte[] buf, int pos, int end) throws DecodeException;

	public byte[] toBytes() throws EncodeException {
		byte[] buf = new byte[MAX_LENGTH];
		int end;
		try {
			buf[0] = (byte) kind();
			buf[1] = (byte) direction;
			UdpMessageUtil.putInt(buf, 2, transID, 4);
			end = encodeBody(buf, HEAD_LENGTH);
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new EncodeException();
		}
		byte[] out = new byte[end];
		System.arraycopy(buf, 0, out, 0, end);
		return out;
	}

	public static UdpData fromBytes(byte[] buf, int length) throws DecodeException {
		if (length < HEAD_LENGTH) {
			throw new DecodeException();
		}
		UdpData data;
		switch (buf[0]) {
		case 0:
			data = new DefaultUdpData();
			break;
		case 1:
			data = new UdpCommand();
			break;
		case 2:
			data = new UdpRequestCommand();
			break;
		case 3:
			data = new UdpResponseCommand();
			break;
		default:
			throw new DecodeException();
		}
		data.direction = buf[1];
		data.transID = UdpMessageUtil.toInt(buf, 2, 4);
		try {
			data.decodeBody(buf, HEAD_LENGTH, length);
		} catch (RuntimeException e) {
			throw new DecodeException();
		}
		return data;
	}

	public String toString() {
		return getClass().getSimpleName() + "{direction=" + direction + ",transID=" + transID
				+ ",address=" + udpAddressList;
	}
}
