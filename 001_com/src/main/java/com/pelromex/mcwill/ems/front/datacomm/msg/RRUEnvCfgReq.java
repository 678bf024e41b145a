/*
 * Carries an RF unit environment threshold setting: four one-byte values follow the header, in the
 * order high and low temperature, then high and low current. decode and encode use the same order
 * and widths, so each is the mirror image of the other.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 射频单元环境设置请求
 * 
 */
public class RRUEnvCfgReq extends CommandMsg {
	public static final int MOC = 1812;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;

	private int temperature_high_threshold;// 最大温度
	private int temperature_low_threshold;// 最小温度
	private int current_high_threshold;// 最大电流
	private int current_low_threshold;// 最小电流

	public RRUEnvCfgReq(MessageQueue queue) {
		super(queue);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] b) throws MsgDecodeException {

		// The minimum is header plus the 4 threshold bytes; a longer buffer is accepted and its
		// extra bytes are ignored.
		if (b.length < HEAD_LENGTH + 4)
			throw new MsgDecodeException();

		int index = 0;

		decodeHead(b);
		index += HEAD_LENGTH;

		// Each threshold takes exactly one byte, read as an unsigned value.
		temperature_high_threshold = decodeUnsignedInt(b, index, 1);
		index++;
		temperature_low_threshold = decodeUnsignedInt(b, index, 1);
		index++;
		current_high_threshold = decodeUnsignedInt(b, index, 1);
		index++;
		current_low_threshold = decodeUnsignedInt(b, index, 1);
		index++;
	}

	public byte[] encode() throws MsgEncodeException {
		// The size is fixed because the body always has four one-byte thresholds.
		byte[] b = new byte[HEAD_LENGTH + 4];
		int index = 0;

		encodeHead(b);
		index += HEAD_LENGTH;

		// The write order must match the decode order above, or a peer would read the temperature
		// and current thresholds in the wrong fields.
		encodeUnsignedInt2Bytes(temperature_high_threshold, b, index, 1);
		index++;
		encodeUnsignedInt2Bytes(temperature_low_threshold, b, index, 1);
		index++;
		encodeUnsignedInt2Bytes(current_high_threshold, b, index, 1);
		index++;
		encodeUnsignedInt2Bytes(current_low_threshold, b, index, 1);
		index++;

		return b;
	}

	/**
	 * Only the header appears in the text form; the thresholds are not printed.
	 */
	public String toString() {
		return "RRUEnvCfgReq:" + headToString();
	}

	public int getCurrent_high_threshold() {
		return current_high_threshold;
	}

	public void setCurrent_high_threshold(int current_high_threshold) {
		this.current_high_threshold = current_high_threshold;
	}

	public int getCurrent_low_threshold() {
		return current_low_threshold;
	}

	public void setCurrent_low_threshold(int current_low_threshold) {
		this.current_low_threshold = current_low_threshold;
	}

	public int getTemperature_high_threshold() {
		return temperature_high_threshold;
	}

	public void setTemperature_high_threshold(int temperature_high_threshold) {
		this.temperature_high_threshold = temperature_high_threshold;
	}

	public int getTemperature_low_threshold() {
		return temperature_low_threshold;
	}

	public void setTemperature_low_threshold(int temperature_low_threshold) {
		this.temperature_low_threshold = temperature_low_threshold;
	}

}
