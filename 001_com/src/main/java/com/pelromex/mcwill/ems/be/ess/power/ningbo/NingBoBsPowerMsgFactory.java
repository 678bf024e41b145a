/*
 * Builds query commands for a power device: each factory method creates a NingBoBsPowerMsg bound
 * to the given ip and port, then sets the device address, the CID1/CID2 command pair and the info
 * payload. The methods share no state, so they can be called in any order.
 */
package com.pelromex.mcwill.ems.be.ess.power.ningbo;

public class NingBoBsPowerMsgFactory {

	public static final byte CID2_0x50 = 0x50;
	public static final byte CID2_0x4f = 0x4F;
	public static final byte CID2_0x01 = (byte) 0x01;
	public static final byte CID2_0x0E = 0x0E;
	public static final byte CID2_0x16 = 0x16;
	public static final byte CID2_0x17 = 0x17;

	/**
	 * 生成查询设备地址命令(地址码)
	 */
	public static NingBoBsPowerMsg createGetAddrMsg(String ip, int port,
			byte cid1) {

		NingBoBsPowerMsg msg = new NingBoBsPowerMsg(ip, port);
		// Unlike the other builders, the address is fixed at 0x01 and CID1 comes from the caller.
		msg.setAdr((byte) 0x01);
		msg.setCid1(cid1);
		msg.setCid2((byte) 0x01);
		msg.setLength((byte) 0);
		byte[] info = new byte[0];
		// Info length is read back from the length just set to 0, so the payload is always empty.
		msg.setInfo(info, 0, (int) msg.getLength());
		msg.setChksum(0);
		return msg;
	}

	/**
	 * 生成查询交流数据命令
	 */
	public static NingBoBsPowerMsg createGetJiaoLiuMsg(String ip, int port,
			byte addr) {
		NingBoBsPowerMsg msg = new NingBoBsPowerMsg(ip, port);
		msg.setAdr(addr);
		msg.setCid1((byte) 0x40);
		msg.setCid2((byte) 0x01);
		// A null array with length 0 gives a command with no info bytes.
		msg.setInfo(null, 0, 0);
		return msg;
	}

	/**
	 * 生成查询整流告警命令
	 */
	public static NingBoBsPowerMsg createGetZhengLiuWarnMsg(String ip,
			int port, byte addr) {
		NingBoBsPowerMsg msg = new NingBoBsPowerMsg(ip, port);
		msg.setAdr(addr);
		msg.setCid1((byte) 0x41);
		msg.setCid2((byte) 0x0E);
		// The info payload is the single byte 0x01, with length 1 taken from the array.
		byte[] aux = new byte[] { (byte) 0x01 };
		msg.setInfo(aux, 0, aux.length);
		return msg;
	}

	/**
	 * 生成查询直流告警命令
	 */
	public static NingBoBsPowerMsg createGetZhiLiuWarnMsg(String ip, int port,
			byte addr) {
		NingBoBsPowerMsg msg = new NingBoBsPowerMsg(ip, port);
		msg.setAdr(addr);
		msg.setCid1((byte) 0x42);
		msg.setCid2((byte) 0x16);
		// CID1 0x42 is shared with createGetAllModuleAddr; only CID2 tells the two commands apart
		// (0x16 here, 0x17 there).
		msg.setInfo(new byte[10], 0, 0);
		return msg;
	}

	/**
	 * GET ALL MODULE ADDRESS
	 */
	public static NingBoBsPowerMsg createGetAllModuleAddr(String ip, int port,
			byte addr) {
		NingBoBsPowerMsg msg = new NingBoBsPowerMsg(ip, port);
		msg.setAdr(addr);
		msg.setCid1((byte) 0x42);
		msg.setCid2((byte) 0x17);
		msg.setInfo(new byte[10], 0, 0);
		return msg;
	}

}
