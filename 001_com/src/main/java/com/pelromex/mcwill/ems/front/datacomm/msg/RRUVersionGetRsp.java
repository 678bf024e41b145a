/*
 * Carries the hardware, application software and FPGA software versions after the 16-byte head and
 * result. decode and encode share one layout: a 2-byte hardware version at offset 16, then 4-byte
 * values at 18 and 22. A message written by encode therefore reads back through decode with the
 * same values, as long as they fit those widths.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class RRUVersionGetRsp extends ResponseMsg {
	public static final int MOC = 1897;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;

	/**
	 * 单板硬件版本
	 */
	private int Hw_Version;
	/**
	 * 应用软件版本
	 */
	private long Sw_Version;
	/**
	 * FPGA软件版本
	 */
	private long FPGA_Sw_Version;

	public RRUVersionGetRsp(MessageQueue um) {
		super(um);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}

	@Override
	public void decode(byte[] b) throws MsgDecodeException {
		if (b.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(b);
		int pos = 16;
		// On a false result the three versions keep their previous values, 0 on a fresh instance.
		if (!decodeRspResult(b))
			return;
		// The full body needs 26 bytes, though only 16 are checked above.
		this.Hw_Version = decodeUnsignedInt(b, pos, 2);
		pos += 2;

		this.Sw_Version = decodeUnsignedLong(b, pos, 4);
		pos += 4;

		this.FPGA_Sw_Version = decodeUnsignedLong(b, pos, 4);
		pos += 4;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {
		int pos = 16;
		byte[] b = new byte[pos + 11];
		encodeHead(b);
		encodeRspResult(b);
		encodeUnsignedInt2Bytes(this.Hw_Version, b, pos, 2);
		pos += 2;

		// The software and FPGA versions are written as 4 unsigned bytes, which is why they are
		// held in long fields that fit values up to 4294967295.
		encodeUnsignedLong2Bytes(this.Sw_Version, b, pos,4);
		pos += 4;
		
		
		
		encodeUnsignedLong2Bytes(this.FPGA_Sw_Version, b, pos, 4);
		pos += 4;
		return b;
	}

	@Override
	public String toString() {
		return "RRUVersionGetRsp:" + this.headToString();
	}

	public long getFPGA_Sw_Version() {
		return FPGA_Sw_Version;
	}

	public void setFPGA_Sw_Version(long fPGA_Sw_Version) {
		FPGA_Sw_Version = fPGA_Sw_Version;
	}

	public int getHw_Version() {
		return Hw_Version;
	}

	public void setHw_Version(int hw_Version) {
		Hw_Version = hw_Version;
	}

	public long getSw_Version() {
		return Sw_Version;
	}

	public void setSw_Version(long sw_Version) {
		Sw_Version = sw_Version;
	}

}
