/*
 * Carries nine load-balance values as a response with MOC 1866, action type 0 and MA 0. encode
 * fills the first 16 bytes with the head and response result. It then writes each value as a
 * 2-byte unsigned field in declaration order, so bytes 16 through 33 hold them. decode reads the
 * head and result, and reads the nine values back in the same order only when decodeRspResult
 * reports true; otherwise the fields keep what they held. Callers use the setters before encode
 * and the getters after decode.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.datacomm.ResponseMsg;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

public class LoadBalanceGetRsp  extends ResponseMsg{
	public static final int MOC = 1866;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 0;
	/**
	 * Each of these nine fields takes two bytes on the wire, and their declared order is the byte
	 * order used by both encode and decode.
	 */
	private int algorithm_switch;
	private int load_high_threshold;
	private int load_msg_send_period;
	private int load_diff_threshold;
	private int neighbor_bts_power_over_threshold_num;
	private int load_balance_signal_remains;
	private int ut_load_balance_period;
	private int user_algorithm_param_with_weight;
	private int arithmetic_switch;
	public LoadBalanceGetRsp(MessageQueue mq) {
		super(mq);
		setMoc(MOC);
		setActionType(ACTIONTYPE);
		setMA(MA);
	}
	@Override
	public byte[] encode() throws MsgEncodeException {
		// 16 head-and-result bytes plus nine 2-byte fields gives a 34-byte message.
		byte[] msg = new byte[16 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 2 + 2];
		encodeHead(msg);
		encodeRspResult(msg);
		// Fields start after the 16 bytes that encodeHead and encodeRspResult fill.
		int offset = 16;
		encodeUnsignedInt2Bytes(algorithm_switch, msg, offset, 2);offset += 2;
		encodeUnsignedInt2Bytes(load_high_threshold, msg, offset, 2);offset += 2;
		encodeUnsignedInt2Bytes(load_msg_send_period, msg, offset, 2);offset += 2;
		encodeUnsignedInt2Bytes(load_diff_threshold, msg, offset, 2);offset += 2;
		encodeUnsignedInt2Bytes(neighbor_bts_power_over_threshold_num, msg, offset, 2);offset += 2;
		encodeUnsignedInt2Bytes(load_balance_signal_remains, msg, offset, 2);offset += 2;
		encodeUnsignedInt2Bytes(ut_load_balance_period, msg, offset, 2);offset += 2;
		encodeUnsignedInt2Bytes(user_algorithm_param_with_weight, msg, offset, 2);offset += 2;
		encodeUnsignedInt2Bytes(arithmetic_switch, msg, offset, 2);offset += 2;
		return msg;
	}

	@Override
	public String toString() {
		return "LoadBalanceGetRsp:" + headToString();
	}
	@Override
	public void decode(byte[] msg) throws MsgDecodeException {
		// 16 bytes are enough to read the head and the response result.
		if(msg.length < 16 ){
			throw new MsgDecodeException();
		}
		decodeHead(msg);
		// On a false result decode stops here, so the nine fields stay as they were, which is zero
		// on a fresh object.
		if(decodeRspResult(msg) == false){
			return;
		}
		// Reading mirrors encode with the same offsets, the same order and two bytes each; for
		// example load_high_threshold comes from bytes 18 and 19.
		int offset = 16;
		algorithm_switch = decodeUnsignedInt(msg, offset, 2);offset += 2;
		load_high_threshold = decodeUnsignedInt(msg, offset, 2);offset += 2;
		load_msg_send_period = decodeUnsignedInt(msg, offset, 2);offset += 2;
		load_diff_threshold = decodeUnsignedInt(msg, offset, 2);offset += 2;
		neighbor_bts_power_over_threshold_num = decodeUnsignedInt(msg, offset, 2);offset += 2;
		load_balance_signal_remains = decodeUnsignedInt(msg, offset, 2);offset += 2;
		ut_load_balance_period = decodeUnsignedInt(msg, offset, 2);offset += 2;
		user_algorithm_param_with_weight = decodeUnsignedInt(msg, offset, 2);offset += 2;
		arithmetic_switch = decodeUnsignedInt(msg, offset, 2);offset += 2;
	}
	/**
	 * None of these setters checks that a value fits in the two bytes it is written to.
	 */
	public int getAlgorithm_switch() {
		return algorithm_switch;
	}
	public void setAlgorithm_switch(int algorithm_switch) {
		this.algorithm_switch = algorithm_switch;
	}
	public int getLoad_balance_signal_remains() {
		return load_balance_signal_remains;
	}
	public void setLoad_balance_signal_remains(int load_balance_signal_remains) {
		this.load_balance_signal_remains = load_balance_signal_remains;
	}
	public int getLoad_diff_threshold() {
		return load_diff_threshold;
	}
	public void setLoad_diff_threshold(int load_diff_threshold) {
		this.load_diff_threshold = load_diff_threshold;
	}
	public int getLoad_high_threshold() {
		return load_high_threshold;
	}
	public void setLoad_high_threshold(int load_high_threshold) {
		this.load_high_threshold = load_high_threshold;
	}
	public int getLoad_msg_send_period() {
		return load_msg_send_period;
	}
	public void setLoad_msg_send_period(int load_msg_send_period) {
		this.load_msg_send_period = load_msg_send_period;
	}
	public int getNeighbor_bts_power_over_threshold_num() {
		return neighbor_bts_power_over_threshold_num;
	}
	public void setNeighbor_bts_power_over_threshold_num(int neighbor_bts_power_over_threshold_num) {
		this.neighbor_bts_power_over_threshold_num = neighbor_bts_power_over_threshold_num;
	}
	public int getUser_algorithm_param_with_weight() {
		return user_algorithm_param_with_weight;
	}
	public void setUser_algorithm_param_with_weight(
			int user_algorithm_param_with_weight) {
		this.user_algorithm_param_with_weight = user_algorithm_param_with_weight;
	}
	public int getUt_load_balance_period() {
		return ut_load_balance_period;
	}
	public void setUt_load_balance_period(int ut_load_balance_period) {
		this.ut_load_balance_period = ut_load_balance_period;
	}
	public int getArithmetic_switch() {
		return arithmetic_switch;
	}
	public void setArithmetic_switch(int arithmetic_switch) {
		this.arithmetic_switch = arithmetic_switch;
	}


}
