/*
 * Answers an RF unit environment query. After the header and result code come four one-byte
 * thresholds: high and low temperature, then high and low current, in the same layout the setting
 * request uses. decode skips the thresholds when decodeRspResult returns false, while encode
 * always writes all four.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 射频单元环境获取响应
 * 
 */
public class RRUEnvGetRsp extends ResponseMsg {
	public static final int MOC = 1815;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;

	private int temperature_high_threshold;// 最大温度
	private int temperature_low_threshold;// 最小温度
	private int current_high_threshold;// 最大电流
	private int current_low_threshold;

	public RRUEnvGetRsp(MessageQueue queue) {
		super(queue);
		this.setMoc(MOC);
		this.setActionType(ACTIONTYPE);
		setMA(MA);
	}

	public void decode(byte[] b) throws MsgDecodeException {

		// The check covers only header plus result code, matching the early return below; the four
		// threshold reads after it expect 4 more bytes.
		if (b.length < HEADLEN + RSP_RESULT_LENGTH)
			throw new MsgDecodeException();

		int index = 0;

		decodeHead(b);
		index += HEADLEN;

		// On a false result the thresholds keep their earlier values, which are zero for a newly
		// built object.
		if (!decodeRspResult(b))
			return;
		index += RSP_RESULT_LENGTH;

		// The threshold bytes are read in the same order RRUEnvCfgReq uses.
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
		// The size is fixed: header, result code and 4 threshold bytes, written even when the
		// result code reports failure.
		byte[] b = new byte[HEADLEN + RSP_RESULT_LENGTH + 4];
		int index = 0;

		encodeHead(b);
		index += HEADLEN;

		encodeRspResult(b);
		index += RSP_RESULT_LENGTH;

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
		return "RRUEnvGetRsp:" + headToString();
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
