/*
 * Decodes the reply carrying RRU hardware readings: after the header and result area come four
 * 2-byte fields for current, temperature, delay and frequency offset, read only when
 * decodeRspResult returns true. The temperature word is converted from a signed 10-bit value held
 * in bits 6..15 into a plain int. main runs the same conversion over a hard-coded hex byte list
 * and prints each result divided by 4.0.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * RRU 硬件响应
 */
public class RRUHardwareGetRsp extends ResponseMsg {
	public static final int MOC = 0x0785;
	public static final int MA = 0x0;
	public static final int ACTIONTYPE = 0x0;

	/**
	 * type=UNSIGNED,length=2,unit=mA
	 */
	private int rru_current;

	/**
	 * type=SIGNED,length=2,unit=度（8.6）
	 */
	private int rru_temperature;
	
	private int rru_cyble_delay;//rru相位滞后

	private int rru_freqency_offset;//频率偏移
	/**
	 * Takes the tokens two at a time as one big-endian 16-bit word, so the list must have an even
	 * count; x1 keeps the pair with its space for printing.
	 */
	public static void main(String[] args) throws Exception{
		String[] arr = "0E 1A 00 00 01 DE 38 60 00 1B 77 C0 01 41".split(" ");
		for(int i=0; i<arr.length; ){
			String x1 = arr[i++]+" "+arr[i++];
			String str =arr[i-2]+arr[i-1];
			int x = new Long(Long.parseLong(str, 16)).intValue();
			boolean fu = false;
			if ( (x & 32768) != 0 ){
				x &= 32767;
				fu = true;
			}
			int x2 = x >> 6;
			if ( fu ){
				 x2 -= 512;
			}
			System.out.println(x1+"＝温度"+x2/4.0);
		}
		
	}
	public RRUHardwareGetRsp(MessageQueue mq) {
		super(mq);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		this.setMA(MA);
	}

	@Override
	public void decode(byte[] bytes) throws MsgDecodeException {
		if (bytes.length < 16) {
			throw new MsgDecodeException();
		}
		decodeHead(bytes);
		boolean success = decodeRspResult(bytes);
		if (!success) {
			return;
		}
		// The four words sit at 16..17, 18..19, 20..21 and 22..23.
		int fillIndex = 16;
		this.rru_current = decodeUnsignedInt(bytes, fillIndex, 2);
		fillIndex = fillIndex + 2;
		this.rru_temperature = decodeUnsignedInt(bytes, fillIndex, 2);
		fillIndex = fillIndex + 2;
		// sign bit 15, 10-bit value in bits 6..15
		boolean flag = (this.rru_temperature & 0x8000) >> 15 == 1;
		// Example: raw 0xFF00 sets the flag, masking gives 0x7F00, the shift gives 508, and
		// -(512-508) gives -4; raw 0x0C80 has no flag and shifts to 50. Results range from -512 to
		// 511.
		if (flag) {
			this.rru_temperature = this.rru_temperature & 0x7FFF;
		}
		this.rru_temperature = this.rru_temperature >> 6;
		if (flag) {
			this.rru_temperature = -(512 - this.rru_temperature);
		}
		
		// The last two words are stored unsigned, with no conversion.
		this.rru_cyble_delay = decodeUnsignedInt(bytes, fillIndex, 2);
		fillIndex = fillIndex + 2;

		this.rru_freqency_offset = decodeUnsignedInt(bytes, fillIndex, 2);
		fillIndex = fillIndex + 2;
	}

	public byte[] encode() throws MsgEncodeException {
		return null;
	}

	@Override
	public String toString() {
		return "RRUHardwareGetRsp:" + this.headToString();
	}

	public int getRru_current() {
		return rru_current;
	}

	public void setRru_current(int rru_current) {
		this.rru_current = rru_current;
	}

	public int getRru_cyble_delay() {
		return rru_cyble_delay;
	}

	public void setRru_cyble_delay(int rru_cyble_delay) {
		this.rru_cyble_delay = rru_cyble_delay;
	}

	public int getRru_temperature() {
		return rru_temperature;
	}

	public void setRru_temperature(int rru_temperature) {
		this.rru_temperature = rru_temperature;
	}

	public int getRru_freqency_offset() {
		return rru_freqency_offset;
	}

	public void setRru_freqency_offset(int rru_freqency_offset) {
		this.rru_freqency_offset = rru_freqency_offset;
	}

}
