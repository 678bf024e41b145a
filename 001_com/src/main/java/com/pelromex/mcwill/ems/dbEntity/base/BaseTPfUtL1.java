package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
  * 性能L1 BaseTPfUtL1 持久化POJO
 */
public abstract class BaseTPfUtL1  implements Serializable {

	/**
	 * Property-name constants; these values keep their mixed case and underscores, for example
	 * "L1_Tx_FEC_block", and must match the mapped property names.
	 */
	public static String PROP_L1_BW_RECONFIG_DISCARD = "L1_BW_RECONFIG_DISCARD"; 
	public static String PROP_PF_END_TIME2 = "PfEndTime2"; 
	public static String PROP_L1_TX_F_E_C_BLOCK = "L1_Tx_FEC_block"; 
	public static String PROP_PF_END_TIME = "PfEndTime"; 
	public static String PROP_L1_RX_F_E_C_BLOCK = "L1_Rx_FEC_block"; 
	public static String PROP_L1_RX_F_E_C_R_S_PASS = "L1_Rx_FEC_RS_pass"; 
	public static String PROP_L1_PROFILE_MISMATCH = "L1_PROFILE_MISMATCH"; 
	public static String PROP_PF_START_TIME = "PfStartTime"; 
	public static String PROP_L1_RX_WORD = "L1_Rx_word"; 
	public static String PROP_L1_RX_F_E_C_R_S_FAIL = "L1_Rx_FEC_RS_fail"; 
	public static String PROP_L1_RX_CTRLCRC = "L1_RX_CTRLCRC"; 
	public static String PROP_L1_TX_WORD = "L1_Tx_word"; 
	public static String PROP_L1_RX_F_E_C_R_S_RECOVERABLE = "L1_Rx_FEC_RS_recoverable"; 
	public static String PROP_ID = "Id"; 
	public static String PROP_NE_ID = "NeId"; 
	public static String PROP_EID = "Eid"; 
	public static String PROP_PF_START_TIME2 = "PfStartTime2"; 


	// constructors
	public BaseTPfUtL1 () {
		// initialize() runs last in every constructor, after id and NeId are set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfUtL1 (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Sets both id and NeId, but equality and hashing still use only the id.
	 */
	public BaseTPfUtL1 (Long id, Long neId) {
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty subclass hook.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means the hash has not been cached yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields 
	private Long _neId;
	/**
	 * The field is named _eId but its accessors are getEid and setEid; the property name "Eid"
	 * follows the accessors, not the field.
	 */
	private Long _eId;
	private Long _pfStartTime;
	private Long _pfEndTime;
	private String _pfStartTime2;
	private String _pfEndTime2;
	/**
	 * The L1 counters are nullable Long values, so a missing count stays null rather than 0.
	 */
	private Long _l1_Tx_word;
	private Long _l1_Tx_FEC_block;
	private Long _l1_Rx_word;
	private Long _l1_Rx_FEC_block;
	private Long _l1_Rx_FEC_RS_pass;
	private Long _l1_Rx_FEC_RS_recoverable;
	private Long _l1_Rx_FEC_RS_fail;
	private Long _l1_RX_CTRLCRC;
	private Long _l1_BW_RECONFIG_DISCARD;
	private Long _l1_PROFILE_MISMATCH;

	

	

	/**
	 * Return the value associated with the column: Id
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: Id
	 * @param id the Id value
	 */
	public void setId (Long id) {
		this._id = id;
		// Clears the cached hash because it depends on the id.
		this.hashCode = Integer.MIN_VALUE;
	}







	/**
	 * Return the value associated with the column: NeId
	 */
	public Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: NeId
	 * @param neId the NeId value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}

	



	/**
	 * Return the value associated with the column: Eid
	 */
	public Long getEid () {
		return _eId;
	}

	/**
	 * Set the value related to the column: Eid
	 * @param eId the Eid value
	 */
	public void setEid (Long eId) {
		this._eId = eId;
	}

	



	/**
	 * Return the value associated with the column: PfStartTime
	 */
	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PfStartTime
	 * @param pfStartTime the PfStartTime value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}

	



	/**
	 * Return the value associated with the column: PfEndTime
	 */
	public Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PfEndTime
	 * @param pfEndTime the PfEndTime value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	



	/**
	 * Return the value associated with the column: PfStartTime2
	 */
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PfStartTime2
	 * @param pfStartTime2 the PfStartTime2 value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}

	



	/**
	 * Return the value associated with the column: PfEndTime2
	 */
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PfEndTime2
	 * @param pfEndTime2 the PfEndTime2 value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}

	



	/**
	 * Return the value associated with the column: L1_Tx_word
	 */
	public Long getL1_Tx_word () {
		return _l1_Tx_word;
	}

	/**
	 * Set the value related to the column: L1_Tx_word
	 * @param l1_Tx_word the L1_Tx_word value
	 */
	public void setL1_Tx_word (Long l1_Tx_word) {
		this._l1_Tx_word = l1_Tx_word;
	}

	



	/**
	 * Return the value associated with the column: L1_Tx_FEC_block
	 */
	public Long getL1_Tx_FEC_block () {
		return _l1_Tx_FEC_block;
	}

	/**
	 * Set the value related to the column: L1_Tx_FEC_block
	 * @param l1_Tx_FEC_block the L1_Tx_FEC_block value
	 */
	public void setL1_Tx_FEC_block (Long l1_Tx_FEC_block) {
		this._l1_Tx_FEC_block = l1_Tx_FEC_block;
	}

	



	/**
	 * Return the value associated with the column: L1_Rx_word
	 */
	public Long getL1_Rx_word () {
		return _l1_Rx_word;
	}

	/**
	 * Set the value related to the column: L1_Rx_word
	 * @param l1_Rx_word the L1_Rx_word value
	 */
	public void setL1_Rx_word (Long l1_Rx_word) {
		this._l1_Rx_word = l1_Rx_word;
	}

	



	/**
	 * Return the value associated with the column: L1_Rx_FEC_block
	 */
	public Long getL1_Rx_FEC_block () {
		return _l1_Rx_FEC_block;
	}

	/**
	 * Set the value related to the column: L1_Rx_FEC_block
	 * @param l1_Rx_FEC_block the L1_Rx_FEC_block value
	 */
	public void setL1_Rx_FEC_block (Long l1_Rx_FEC_block) {
		this._l1_Rx_FEC_block = l1_Rx_FEC_block;
	}

	



	/**
	 * Return the value associated with the column: L1_Rx_FEC_RS_pass
	 */
	public Long getL1_Rx_FEC_RS_pass () {
		return _l1_Rx_FEC_RS_pass;
	}

	/**
	 * Set the value related to the column: L1_Rx_FEC_RS_pass
	 * @param l1_Rx_FEC_RS_pass the L1_Rx_FEC_RS_pass value
	 */
	public void setL1_Rx_FEC_RS_pass (Long l1_Rx_FEC_RS_pass) {
		this._l1_Rx_FEC_RS_pass = l1_Rx_FEC_RS_pass;
	}

	



	/**
	 * Return the value associated with the column: L1_Rx_FEC_RS_recoverable
	 */
	public Long getL1_Rx_FEC_RS_recoverable () {
		return _l1_Rx_FEC_RS_recoverable;
	}

	/**
	 * Set the value related to the column: L1_Rx_FEC_RS_recoverable
	 * @param l1_Rx_FEC_RS_recoverable the L1_Rx_FEC_RS_recoverable value
	 */
	public void setL1_Rx_FEC_RS_recoverable (Long l1_Rx_FEC_RS_recoverable) {
		this._l1_Rx_FEC_RS_recoverable = l1_Rx_FEC_RS_recoverable;
	}

	



	/**
	 * Return the value associated with the column: L1_Rx_FEC_RS_fail
	 */
	public Long getL1_Rx_FEC_RS_fail () {
		return _l1_Rx_FEC_RS_fail;
	}

	/**
	 * Set the value related to the column: L1_Rx_FEC_RS_fail
	 * @param l1_Rx_FEC_RS_fail the L1_Rx_FEC_RS_fail value
	 */
	public void setL1_Rx_FEC_RS_fail (Long l1_Rx_FEC_RS_fail) {
		this._l1_Rx_FEC_RS_fail = l1_Rx_FEC_RS_fail;
	}

	



	/**
	 * Return the value associated with the column: L1_RX_CTRLCRC
	 */
	public Long getL1_RX_CTRLCRC () {
		return _l1_RX_CTRLCRC;
	}

	/**
	 * Set the value related to the column: L1_RX_CTRLCRC
	 * @param l1_RX_CTRLCRC the L1_RX_CTRLCRC value
	 */
	public void setL1_RX_CTRLCRC (Long l1_RX_CTRLCRC) {
		this._l1_RX_CTRLCRC = l1_RX_CTRLCRC;
	}

	



	/**
	 * Return the value associated with the column: L1_BW_RECONFIG_DISCARD
	 */
	public Long getL1_BW_RECONFIG_DISCARD () {
		return _l1_BW_RECONFIG_DISCARD;
	}

	/**
	 * Set the value related to the column: L1_BW_RECONFIG_DISCARD
	 * @param l1_BW_RECONFIG_DISCARD the L1_BW_RECONFIG_DISCARD value
	 */
	public void setL1_BW_RECONFIG_DISCARD (Long l1_BW_RECONFIG_DISCARD) {
		this._l1_BW_RECONFIG_DISCARD = l1_BW_RECONFIG_DISCARD;
	}

	



	/**
	 * Return the value associated with the column: L1_PROFILE_MISMATCH
	 */
	public Long getL1_PROFILE_MISMATCH () {
		return _l1_PROFILE_MISMATCH;
	}

	/**
	 * Set the value related to the column: L1_PROFILE_MISMATCH
	 * @param l1_PROFILE_MISMATCH the L1_PROFILE_MISMATCH value
	 */
	public void setL1_PROFILE_MISMATCH (Long l1_PROFILE_MISMATCH) {
		this._l1_PROFILE_MISMATCH = l1_PROFILE_MISMATCH;
	}

	





	/**
	 * Equal only when both ids are non-null and equal; NeId and the counters are ignored.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfUtL1)) return false;
		else {
			BaseTPfUtL1 tPfUtL1 = (BaseTPfUtL1) obj;
			if (null == this.getId() || null == tPfUtL1.getId()) return false;
			else return (this.getId().equals(tPfUtL1.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// An unsaved instance uses the identity hash, which changes after an id is set, so it
			// should not sit in hashed collections across a save.
			if (null == this.getId()) return super.hashCode();
			else {
				// The hash input combines the class name with the id hash, for example "…TPfUtL1:"
				// followed by the id's hash code.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Inherits Object's class-name-and-hash text.
	 */
	public String toString () {
		return super.toString();
	}


}
