/*
 * Builds and parses the load-balancing configuration command. After the 14-byte header come nine
 * unsigned 2-byte parameters in a fixed order, from algorithm_switch at offset 14 to
 * arithmetic_switch at offset 30, so the message is 32 bytes long. decode and encode walk the same
 * order with a cursor that advances by 2 per field, and the getters and setters expose the values
 * in between. There is no length constant; the literal 32 in both methods is 14 + 9 × 2.
 */
package com.pelromex.mcwill.ems.front.datacomm.msg;

import com.pelromex.mcwill.ems.front.datacomm.CommandMsg;
import com.pelromex.mcwill.ems.front.datacomm.MsgDecodeException;
import com.pelromex.mcwill.ems.front.datacomm.MsgEncodeException;
import com.pelromex.mcwill.ems.front.platform.MessageQueue;

/**
 * 下发负荷均衡配置请求
 */
public class LoadBalanceCfgReq extends CommandMsg {
	public static final int MOC = 1863;
	public static final int MA = 0;
	public static final int ACTIONTYPE = 1;

	// 负荷均衡开关
	// UINT16  algorithm_switch
	private int algorithm_switch;
	// UINT16  load_high_threshold
	private int load_high_threshold;
	// UINT16  load_msg_send_period
	private int load_msg_send_period;
	// UINT16  load_diff_threshold
	private int load_diff_threshold;
	// UINT16  neighbor_bts_power_over_threshold_num
	private int neighbor_bts_power_over_threshold_num;
	// UINT16   load_balance_signal_remains
	private int load_balance_signal_remains;
	// UINT16    ut_load_balance_period
	private int ut_load_balance_period;
	// UINT16   user_algorithm_param_with_weight
	private int user_algorithm_param_with_weight;
	//  UINT16           arithmetic_switch
	private int arithmetic_switch;
	

	/**
	 * The constructor fixes MOC 1863, action type 1 and MA 0, so each instance identifies as this
	 * command before any field is set.
	 */
	public LoadBalanceCfgReq(MessageQueue queue) {
		super(queue);
		setMoc(LoadBalanceCfgReq.MOC);
		setActionType(LoadBalanceCfgReq.ACTIONTYPE);
		setMA(LoadBalanceCfgReq.MA);
	}

	@Override
	public void decode(byte[] data) throws MsgDecodeException {
		// All nine fields must be present. Anything below 32 bytes throws MsgDecodeException
		// before the header is read, and a null array throws NullPointerException.
		if (data.length < 32) {
			throw new MsgDecodeException();
		}

		this.decodeHead(data);

		// 消息头之后的数据起始位置
		int index = 14;

		// 负荷均衡开关
		algorithm_switch = this.decodeUnsignedInt(data, index, 2);
		// algorithm_switch took bytes 14-15, and the cursor moves to 16 for load_high_threshold.
		index = index + 2;
		
		// UINT16  load_high_threshold
		load_high_threshold = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
		// UINT16  load_msg_send_period
		load_msg_send_period = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
		// UINT16  load_diff_threshold
		load_diff_threshold = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
		// UINT16  neighbor_bts_power_over_threshold_num
		neighbor_bts_power_over_threshold_num = this.decodeUnsignedInt(data, index, 2);
		// After five fields the cursor stands at 24, where load_balance_signal_remains begins.
		index = index + 2;
		
		// UINT16   load_balance_signal_remains
		load_balance_signal_remains = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
		// UINT16    ut_load_balance_period
		ut_load_balance_period = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
		// UINT16   user_algorithm_param_with_weight
		user_algorithm_param_with_weight = this.decodeUnsignedInt(data, index, 2);
		index = index + 2;
		
		//  UINT16           arithmetic_switch
		arithmetic_switch = this.decodeUnsignedInt(data, index, 2);
		// The cursor ends at 32, matching the length checked on entry. Reordering any read here
		// shifts every later field, and the change must be mirrored in encode.
		index = index + 2;
	}

	@Override
	public byte[] encode() throws MsgEncodeException {

		// Thirty-two bytes: a 14-byte header plus nine 2-byte fields. Fields never set are written
		// as 0, because int fields default to zero.
		byte[] out = new byte[32];
		this.encodeHead(out);

		int index = 14;

		// 负荷均衡开关
		this.encodeUnsignedInt2Bytes(algorithm_switch, out, index, 2);
		// The write order must stay identical to decode, since decode finds each parameter only by
		// its offset.
		index = index + 2;
		
		// UINT16  load_high_threshold
		this.encodeUnsignedInt2Bytes(load_high_threshold, out, index, 2);
		index = index + 2;
		
		// UINT16  load_msg_send_period
		this.encodeUnsignedInt2Bytes(load_msg_send_period, out, index, 2);
		index = index + 2;
		
		// UINT16  load_diff_threshold
		this.encodeUnsignedInt2Bytes( load_diff_threshold, out, index, 2);
		index = index + 2;
		
		// UINT16  neighbor_bts_power_over_threshold_num
		this.encodeUnsignedInt2Bytes(neighbor_bts_power_over_threshold_num, out, index, 2);
		index = index + 2;
		
		// UINT16   load_balance_signal_remains
		this.encodeUnsignedInt2Bytes(load_balance_signal_remains, out, index, 2);
		index = index + 2;

		// UINT16    ut_load_balance_period
		this.encodeUnsignedInt2Bytes(ut_load_balance_period, out, index, 2);
		index = index + 2;
		
		// UINT16   user_algorithm_param_with_weight
		this.encodeUnsignedInt2Bytes(user_algorithm_param_with_weight, out, index, 2);
		index = index + 2;
		
		//  UINT16           arithmetic_switch
		this.encodeUnsignedInt2Bytes(arithmetic_switch, out, index, 2);
		// The last write ends at offset 32, filling the buffer exactly.
		index = index + 2;

		return out;
	}

	public String toString() {
		return "LoadBalanceCfgReq:" + headToString();
	}

	/**
	 * The getters and setters pass raw ints through without range checks, while each value is
	 * encoded into just two bytes.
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

	public void setNeighbor_bts_power_over_threshold_num(
			int neighbor_bts_power_over_threshold_num) {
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
