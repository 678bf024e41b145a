/*
 * Persistent load-balancing configuration record keyed by a Long id: integer thresholds, periods,
 * switches and a parameter, plus a timestamp and a config status. The full constructor fills
 * everything except the timestamp and then calls the initialize() hook, which does nothing here.
 * Equality and the cached hash depend only on the id, so changing any setting leaves both
 * unchanged, while setId clears the cache.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfLoadBalance implements Serializable {

	/**
	 * Property names as strings. They keep the underscored field spelling, as in
	 * Ut_load_balance_period for getUt_load_balance_period. No constant exists for
	 * Arithmetic_switch.
	 */
	public static String PROP_UT_LOAD_BALANCE_PERIOD = "Ut_load_balance_period";
	public static String PROP_NEIGHBOR_BTS_POWER_OVER_NUM = "Neighbor_bts_power_over_num";
	public static String PROP_USER_ALGORITHM_PARAM = "User_algorithm_param";
	public static String PROP_ALGORITHM_SWITCH = "Algorithm_switch";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_LOAD_MSG_SEND_PERIOD = "Load_msg_send_period";
	public static String PROP_ID = "Id";
	public static String PROP_LOAD_BALANCE_SIGNAL_REMAINS = "Load_balance_signal_remains";
	public static String PROP_LOAD_DIFF_THRESHOLD = "Load_diff_threshold";
	public static String PROP_LOAD_HIGH_THRESHOLD = "Load_high_threshold";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfLoadBalance() {
		initialize();
	}

	/**
	 * Sets only the key; all settings stay null until their setters are called.
	 */
	public BaseTConfLoadBalance(Long id) {
		setId(id);
		initialize();
	}
	
	/**
	 * Arguments are positional and all Integer after the id, so swapping two still compiles. Mind
	 * the order: arithmeticSwitch is the tenth argument and configstatus the eleventh, although
	 * arithmeticSwitch is assigned last.
	 */
	public BaseTConfLoadBalance(Long id,
			Integer algorithmSwitch,
			Integer loadHighThreshold,
			Integer loadMsgSendPeriod,
			Integer loadDiffThreshold,
			Integer neighborBtsPowerOverNum,
			Integer loadBalanceSignalRemains,
			Integer utLoadBalancePeriod,
			Integer userAlgorithmParam,
			Integer arithmeticSwitch, // 算法开关
			Integer configstatus) {
		setId(id);
		setAlgorithm_switch(algorithmSwitch);
		setLoad_high_threshold(loadHighThreshold);
		setLoad_msg_send_period(loadMsgSendPeriod);
		setLoad_diff_threshold(loadDiffThreshold);
		setNeighbor_bts_power_over_num(neighborBtsPowerOverNum);
		setLoad_balance_signal_remains(loadBalanceSignalRemains);
		setUt_load_balance_period(utLoadBalancePeriod);
		setUser_algorithm_param(userAlgorithmParam);
		setConfigstatus(configstatus);
		// Arithmetic_switch is a field separate from Algorithm_switch, and each receives its own
		// argument.
		setArithmetic_switch(arithmeticSwitch);
		initialize();
		}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE marks the hash as uncomputed; only setId resets it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _algorithm_switch;
	private Integer _load_high_threshold;
	private Integer _load_msg_send_period;
	private Integer _load_diff_threshold;
	private Integer _neighbor_bts_power_over_num;
	private Integer _load_balance_signal_remains;
	private Integer _ut_load_balance_period;
	private Integer _user_algorithm_param;
	/**
	 * No constructor sets the timestamp, so it stays null until setTimestamp is called.
	 */
	private Long _timestamp;
	private Integer _configstatus;
	private Integer _arithmetic_switch;

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Integer getAlgorithm_switch() {
		return _algorithm_switch;
	}

	public void setAlgorithm_switch(Integer algorithmSwitch) {
		this._algorithm_switch = algorithmSwitch;
	}

	public Integer getLoad_high_threshold() {
		return _load_high_threshold;
	}

	public void setLoad_high_threshold(Integer loadHighThreshold) {
		this._load_high_threshold = loadHighThreshold;
	}

	public Integer getLoad_msg_send_period() {
		return _load_msg_send_period;
	}

	public void setLoad_msg_send_period(Integer loadMsgSendPeriod) {
		this._load_msg_send_period = loadMsgSendPeriod;
	}

	public Integer getLoad_diff_threshold() {
		return _load_diff_threshold;
	}

	public void setLoad_diff_threshold(Integer loadDiffThreshold) {
		this._load_diff_threshold = loadDiffThreshold;
	}

	public Integer getNeighbor_bts_power_over_num() {
		return _neighbor_bts_power_over_num;
	}

	public void setNeighbor_bts_power_over_num(Integer neighborBtsPowerOverNum) {
		this._neighbor_bts_power_over_num = neighborBtsPowerOverNum;
	}

	public Integer getLoad_balance_signal_remains() {
		return _load_balance_signal_remains;
	}

	public void setLoad_balance_signal_remains(Integer loadBalanceSignalRemains) {
		this._load_balance_signal_remains = loadBalanceSignalRemains;
	}

	public Integer getUt_load_balance_period() {
		return _ut_load_balance_period;
	}

	public void setUt_load_balance_period(Integer utLoadBalancePeriod) {
		this._ut_load_balance_period = utLoadBalancePeriod;
	}

	public Integer getUser_algorithm_param() {
		return _user_algorithm_param;
	}

	public void setUser_algorithm_param(Integer userAlgorithmParam) {
		this._user_algorithm_param = userAlgorithmParam;
	}

	public Long getTimestamp() {
		return _timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this._timestamp = timestamp;
	}

	public Integer getConfigstatus() {
		return _configstatus;
	}

	public void setConfigstatus(Integer configstatus) {
		this._configstatus = configstatus;
	}

	public Integer getArithmetic_switch() {
		return _arithmetic_switch;
	}

	public void setArithmetic_switch(Integer arithmeticSwitch) {
		this._arithmetic_switch = arithmeticSwitch;
	}

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof BaseTConfLoadBalance)) {
			return false;
		}
		else {
			BaseTConfLoadBalance tConfLoadBalance = (BaseTConfLoadBalance)obj;
			// Records lacking an id are never equal, not even to themselves.
			if (null == this.getId() || null == tConfLoadBalance.getId()) {
				return false;
			}
			else {
				return (this.getId().equals(tConfLoadBalance.getId()));
			}
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so assigning an id later
			// changes the hash.
			if (null == this.getId()) {
				return super.hashCode();
			}
			else {
				// For id 12 the string hashed is the runtime class name plus ":12", since a Long
				// of 12 hashes to 12.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}
	
	/**
	 * Delegates to Object.toString, giving the class name and identity hash rather than any
	 * setting values.
	 */
	public String toString() {
		return super.toString();
	}

}
