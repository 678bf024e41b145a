/*
 * Holds one stored record as a serializable bean with a Long id, NeId and Eid, and a period given
 * as Long start and end values plus separate String forms. It also holds a long run of nullable
 * Long counters, each with a plain getter and setter. The PROP_ constants carry each property's
 * name as a string, matching its getter suffix, for code that refers to properties by name.
 * Identity rests on id alone: equals compares ids, and hashCode caches a value built from the
 * class name and the id, which setId clears. Each constructor sets the fields it takes and then
 * calls the initialize hook for subclasses.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfUtL2  implements Serializable {

	/**
	 * These strings are public, static and not final. Each equals the suffix of its getter, for
	 * example PROP_NE_ID is "NeId" for getNeId and PROP_VAC_RX_ARQ_VOICE_CTRL is
	 * "VAC_RX_ARQ_VOICE_CTRL" for getVAC_RX_ARQ_VOICE_CTRL.
	 */
	public static String PROP_VAC_RX_ARQ_VOICE_CTRL = "VAC_RX_ARQ_VOICE_CTRL";
	public static String PROP_D_A_C_R_X_A_R_Q_BLOCK_OUT_OF_WINDOW = "DACRX_ARQBlockOutOfWindow";
	public static String PROP_V_A_C_RELEASE_INDICATION = "VAC_release_Indication";
	public static String PROP_DACTX_SDU_DISCARD_BUFF = "DACTX_SDU_DISCARD_BUFF";
	public static String PROP_V_A_C_SETUP_INDICATION = "VAC_setup_Indication";
	public static String PROP_D_A_C_T_X_B_W_REQ = "DACTX_BW_Req";
	public static String PROP_VAC_TX_ARQ_VOICE_CTRL = "VAC_TX_ARQ_VOICE_CTRL";
	public static String PROP_D_A_C_T_X_L3_PDU = "DACTX_L3_pdu";
	public static String PROP_DACRX_ARQ_BLK_DISCARD = "DACRX_ARQ_BLK_DISCARD";
	public static String PROP_D_A_C_R_X_A_R_Q_BLOCK_CRC_FAIL = "DACRX_ARQBlockCrcFail";
	public static String PROP_VAC_RX_PDU_VOICE_DATA = "VAC_RX_PDU_VOICE_DATA";
	public static String PROP_M_A_C_PAGING_RESPONSE = "MAC_paging_response";
	public static String PROP_D_A_C_T_X_A_R_Q_RETRANSMIT = "DACTX_ARQRetransmit";
	public static String PROP_M_A_C_B_W_RECONFIGURATION_RSP = "MAC_BW_Reconfiguration_Rsp";
	public static String PROP_DACTX_SDU_DISCARD_LEN = "DACTX_SDU_DISCARD_LEN";
	/**
	 * The time properties come in two forms: PfStartTime and PfEndTime name the Long fields, and
	 * PfStartTime2 and PfEndTime2 name the String fields.
	 */
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_D_A_C_R_X_A_R_Q_BLOCK_DUPLICATE = "DACRX_ARQBlockDuplicate";
	public static String PROP_RX_CTRL_MSG = "RX_CTRL_MSG";
	public static String PROP_M_A_C_PAGING_NO_RESPONSE = "MAC_paging_no_response";
	public static String PROP_M_A_C_B_W_RECONFIGURATION = "MAC_BW_Reconfiguration";
	/**
	 * NeId is the one property besides Id that a constructor can set.
	 */
	public static String PROP_NE_ID = "NeId";
	public static String PROP_M_A_C_RANGING_RESPONSE = "MAC_ranging_response";
	public static String PROP_D_A_C_R_X_L3DISCARDPDU = "DACRX_L3discardpdu";
	public static String PROP_D_A_C_R_X_A_R_Q_ACK_CUMULATIVE = "DACRX_ARQAckCumulative";
	public static String PROP_D_A_C_T_X_D_A_C_PDU = "DACTX_DACPdu";
	public static String PROP_M_A_C_PAGING = "MAC_paging";
	public static String PROP_D_A_C_R_X_D_A_C_SDU = "DACRX_DACSdu";
	public static String PROP_M_A_C_RANGING = "MAC_ranging";
	public static String PROP_VAC_TX_PDU_VOICE_DATA = "VAC_TX_PDU_VOICE_DATA";
	public static String PROP_D_A_C_T_X_A_R_Q_ACK = "DACTX_ARQAck";
	public static String PROP_D_A_C_T_X_D_A_C_SDU = "DACTX_DACSdu";
	public static String PROP_DACRX_DACSDUWD = "DACRX_DACSDUWD";
	public static String PROP_M_A_C_RANDOM_ACCESS = "MAC_random_access";
	public static String PROP_D_A_C_T_X_A_R_Q_BLOCK = "DACTX_ARQBlock";
	public static String PROP_D_A_C_R_X_A_R_Q_ACK_C_OR_S = "DACRX_ARQAckCOrS";
	public static String PROP_VAC_JBUF_PUT_LOST = "VAC_JBUF_PUT_LOST";
	public static String PROP_D_A_C_T_X_A_R_Q_ACK_CUMULATIVE = "DACTX_ARQAckCumulative";
	public static String PROP_M_A_C_PAGING_FAIL = "MAC_paging_fail";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_VAC_JBUF_GET_NULL = "VAC_JBUF_GET_NULL";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_V_A_C_SETUP_CONFIRM = "VAC_setup_confirm";
	public static String PROP_D_A_C_R_X_A_R_Q_ACK = "DACRX_ARQAck";
	public static String PROP_D_A_C_R_X_L3_PDU = "DACRX_L3_pdu";
	public static String PROP_M_A_C_RX_I_D_L_E_WORD = "MAC_Rx_IDLE_word";
	public static String PROP_V_A_C_SETUP_REQ = "VAC_setup_req";
	public static String PROP_D_A_C_R_X_L3SDU = "DACRX_L3sdu";
	public static String PROP_D_A_C_R_X_D_A_C_PDU = "DACRX_DACPdu";
	public static String PROP_D_A_C_T_X_A_R_Q_ACK_C_OR = "DACTX_ARQAckCOr";
	public static String PROP_DACTX_SDU_WORD = "DACTX_SDU_WORD";
	public static String PROP_M_A_C_TX_I_D_L_E_WORD = "MAC_Tx_IDLE_word";
	public static String PROP_TX_CTRL_MSG = "TX_CTRL_MSG";
	public static String PROP_V_A_C_RELEASE_REQUEST = "VAC_release_Request";
	public static String PROP_V_A_C_SETUP_RESPONSE = "VAC_setup_response";
	public static String PROP_D_A_C_R_X_A_R_Q_BLOCK = "DACRX_ARQBlock";
	/**
	 * PROP_ID names the identifier property, the only value equals and hashCode read.
	 */
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	/**
	 * The value is "Eid", matching getEid and setEid even though the field is spelled _eId.
	 */
	public static String PROP_EID = "Eid";


	// constructors
	public BaseTPfUtL2 () {
		// initialize runs last in every constructor, so an override sees any id and neId that were
		// passed in already stored.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfUtL2 (java.lang.Long id) {
		// setId also resets the cached hash, which is still at its sentinel at this point anyway.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfUtL2 (
		java.lang.Long id,
		java.lang.Long neId) {

		this.setId(id);
		// neId is the second required field, but nothing here checks either value for null.
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook for subclasses. Because it runs from this class's constructor, an override
	 * executes before the subclass's own field initializers, so it must not depend on them.
	 */
	protected void initialize () {}



	/**
	 * Cached hash. Integer.MIN_VALUE marks "not yet computed", so a real hash that happens to
	 * equal MIN_VALUE is rebuilt on every call instead of being cached.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;
	/**
	 * Unlike id, neId plays no part in equals or hashCode, so two objects with the same id but
	 * different neId compare equal.
	 */
	private Long _neId;
	private Long _eId;
	/**
	 * Start and end are held twice, as Long here and as String below. No method in this class
	 * converts between the two forms or keeps them in step.
	 */
	private Long _pfStartTime;
	private Long _pfEndTime;
	private String _pfStartTime2;
	private String _pfEndTime2;
	/**
	 * All counters from here to the end are nullable Long objects, so an unset counter reads as
	 * null rather than zero. Code that does arithmetic on them must check for null before
	 * unboxing.
	 */
	private Long _dACRX_ARQ_BLK_DISCARD;
	private Long _dACRX_DACSdu;
	private Long _dACRX_DACPdu;
	private Long _dACRX_ARQBlock;
	private Long _dACRX_ARQBlockDuplicate;
	private Long _dACRX_ARQBlockOutOfWindow;
	private Long _dACRX_ARQBlockCrcFail;
	private Long _dACRX_ARQAck;
	private Long _dACRX_ARQAckCumulative;
	private Long _dACRX_ARQAckCOrS;
	private Long _dACTX_SDU_WORD;
	private Long _dACTX_DACSdu;
	private Long _dACTX_DACPdu;
	private Long _dACTX_ARQBlock;
	private Long _dACTX_ARQRetransmit;
	private Long _dACTX_ARQAck;
	private Long _dACTX_ARQAckCumulative;
	private Long _dACTX_ARQAckCOr;
	private Long _dACTX_SDU_DISCARD_BUFF;
	private Long _dACTX_SDU_DISCARD_LEN;
	private Long _vAC_TX_ARQ_VOICE_CTRL;
	private Long _vAC_RX_ARQ_VOICE_CTRL;
	private Long _vAC_TX_PDU_VOICE_DATA;
	private Long _vAC_RX_PDU_VOICE_DATA;
	private Long _vAC_JBUF_PUT_LOST;
	private Long _mAC_Tx_IDLE_word;
	private Long _mAC_Rx_IDLE_word;
	private Long _tX_CTRL_MSG;
	private Long _rX_CTRL_MSG;
	private Long _mAC_random_access;
	private Long _mAC_paging;
	private Long _mAC_paging_fail;
	private Long _mAC_paging_response;
	private Long _mAC_paging_no_response;
	private Long _mAC_ranging;
	private Long _mAC_ranging_response;
	private Long _vAC_JBUF_GET_NULL;
	private Long _dACRX_L3_pdu;
	private Long _dACTX_L3_pdu;
	private Long _dACTX_BW_Req;
	private Long _vAC_setup_req;
	private Long _vAC_setup_confirm;
	private Long _vAC_setup_Indication;
	private Long _vAC_setup_response;
	private Long _vAC_release_Request;
	private Long _vAC_release_Indication;
	private Long _mAC_BW_Reconfiguration;
	private Long _mAC_BW_Reconfiguration_Rsp;
	private Long _dACRX_L3sdu;
	private Long _dACRX_L3discardpdu;
	private Long _dACRX_DACSDUWD;


	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.Long id) {
		this._id = id;
		// Resetting the sentinel makes the next hashCode call rebuild the value from the new id.
		// An object already stored in a hash-based collection stays filed under its old hash after
		// its id changes.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getNeId() {
		return _neId;
	}

	public void setNeId(Long neId) {
		// Setting neId leaves the cached hash alone, since neId does not feed into it.
		this._neId = neId;
	}



	public Long getEid () {
		return _eId;
	}

	public void setEid (Long eId) {
		// Like every setter in this class, this stores the reference as given, with no validation
		// and no effect on hashing.
		this._eId = eId;
	}


	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Nothing ties start to end: the end may be set earlier than the start, or left null.
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}


	public Long getPfEndTime () {
		return _pfEndTime;
	}

	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}


	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * The string is stored without parsing, so any text, including an empty string, is accepted.
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}

	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}

	/**
	 * The DACRX-prefixed counters from here on are independent values. No method totals them or
	 * checks one against another.
	 */
	public Long getDACRX_ARQ_BLK_DISCARD () {
		return _dACRX_ARQ_BLK_DISCARD;
	}

	public void setDACRX_ARQ_BLK_DISCARD (Long dACRX_ARQ_BLK_DISCARD) {
		this._dACRX_ARQ_BLK_DISCARD = dACRX_ARQ_BLK_DISCARD;
	}

	public Long getDACRX_DACSdu () {
		return _dACRX_DACSdu;
	}

	public void setDACRX_DACSdu (Long dACRX_DACSdu) {
		this._dACRX_DACSdu = dACRX_DACSdu;
	}


	public Long getDACRX_DACPdu () {
		return _dACRX_DACPdu;
	}

	public void setDACRX_DACPdu (Long dACRX_DACPdu) {
		this._dACRX_DACPdu = dACRX_DACPdu;
	}


	public Long getDACRX_ARQBlock () {
		return _dACRX_ARQBlock;
	}

	public void setDACRX_ARQBlock (Long dACRX_ARQBlock) {
		this._dACRX_ARQBlock = dACRX_ARQBlock;
	}


	public Long getDACRX_ARQBlockDuplicate () {
		return _dACRX_ARQBlockDuplicate;
	}

	public void setDACRX_ARQBlockDuplicate (Long dACRX_ARQBlockDuplicate) {
		this._dACRX_ARQBlockDuplicate = dACRX_ARQBlockDuplicate;
	}


	public Long getDACRX_ARQBlockOutOfWindow () {
		return _dACRX_ARQBlockOutOfWindow;
	}

	public void setDACRX_ARQBlockOutOfWindow (Long dACRX_ARQBlockOutOfWindow) {
		this._dACRX_ARQBlockOutOfWindow = dACRX_ARQBlockOutOfWindow;
	}


	public Long getDACRX_ARQBlockCrcFail () {
		return _dACRX_ARQBlockCrcFail;
	}

	public void setDACRX_ARQBlockCrcFail (Long dACRX_ARQBlockCrcFail) {
		this._dACRX_ARQBlockCrcFail = dACRX_ARQBlockCrcFail;
	}


	public Long getDACRX_ARQAck () {
		return _dACRX_ARQAck;
	}

	public void setDACRX_ARQAck (Long dACRX_ARQAck) {
		this._dACRX_ARQAck = dACRX_ARQAck;
	}


	public Long getDACRX_ARQAckCumulative () {
		return _dACRX_ARQAckCumulative;
	}

	public void setDACRX_ARQAckCumulative (Long dACRX_ARQAckCumulative) {
		this._dACRX_ARQAckCumulative = dACRX_ARQAckCumulative;
	}


	public Long getDACRX_ARQAckCOrS () {
		return _dACRX_ARQAckCOrS;
	}

	public void setDACRX_ARQAckCOrS (Long dACRX_ARQAckCOrS) {
		this._dACRX_ARQAckCOrS = dACRX_ARQAckCOrS;
	}


	/**
	 * The DACTX-prefixed counters follow the same pattern: each is a plain field with no derived
	 * or summed value.
	 */
	public Long getDACTX_SDU_WORD () {
		return _dACTX_SDU_WORD;
	}

	public void setDACTX_SDU_WORD (Long dACTX_SDU_WORD) {
		this._dACTX_SDU_WORD = dACTX_SDU_WORD;
	}


	public Long getDACTX_DACSdu () {
		return _dACTX_DACSdu;
	}

	public void setDACTX_DACSdu (Long dACTX_DACSdu) {
		this._dACTX_DACSdu = dACTX_DACSdu;
	}


	public Long getDACTX_DACPdu () {
		return _dACTX_DACPdu;
	}

	public void setDACTX_DACPdu (Long dACTX_DACPdu) {
		this._dACTX_DACPdu = dACTX_DACPdu;
	}


	public Long getDACTX_ARQBlock () {
		return _dACTX_ARQBlock;
	}

	public void setDACTX_ARQBlock (Long dACTX_ARQBlock) {
		this._dACTX_ARQBlock = dACTX_ARQBlock;
	}


	public Long getDACTX_ARQRetransmit () {
		return _dACTX_ARQRetransmit;
	}

	public void setDACTX_ARQRetransmit (Long dACTX_ARQRetransmit) {
		this._dACTX_ARQRetransmit = dACTX_ARQRetransmit;
	}


	public Long getDACTX_ARQAck () {
		return _dACTX_ARQAck;
	}

	public void setDACTX_ARQAck (Long dACTX_ARQAck) {
		this._dACTX_ARQAck = dACTX_ARQAck;
	}


	public Long getDACTX_ARQAckCumulative () {
		return _dACTX_ARQAckCumulative;
	}

	public void setDACTX_ARQAckCumulative (Long dACTX_ARQAckCumulative) {
		this._dACTX_ARQAckCumulative = dACTX_ARQAckCumulative;
	}


	public Long getDACTX_ARQAckCOr () {
		return _dACTX_ARQAckCOr;
	}

	public void setDACTX_ARQAckCOr (Long dACTX_ARQAckCOr) {
		this._dACTX_ARQAckCOr = dACTX_ARQAckCOr;
	}


	public Long getDACTX_SDU_DISCARD_BUFF () {
		return _dACTX_SDU_DISCARD_BUFF;
	}

	public void setDACTX_SDU_DISCARD_BUFF (Long dACTX_SDU_DISCARD_BUFF) {
		this._dACTX_SDU_DISCARD_BUFF = dACTX_SDU_DISCARD_BUFF;
	}


	public Long getDACTX_SDU_DISCARD_LEN () {
		return _dACTX_SDU_DISCARD_LEN;
	}

	public void setDACTX_SDU_DISCARD_LEN (Long dACTX_SDU_DISCARD_LEN) {
		this._dACTX_SDU_DISCARD_LEN = dACTX_SDU_DISCARD_LEN;
	}


	/**
	 * The VAC-prefixed counters pair TX and RX forms as separate fields; nothing keeps a pair
	 * consistent.
	 */
	public Long getVAC_TX_ARQ_VOICE_CTRL () {
		return _vAC_TX_ARQ_VOICE_CTRL;
	}

	public void setVAC_TX_ARQ_VOICE_CTRL (Long vAC_TX_ARQ_VOICE_CTRL) {
		this._vAC_TX_ARQ_VOICE_CTRL = vAC_TX_ARQ_VOICE_CTRL;
	}


	public Long getVAC_RX_ARQ_VOICE_CTRL () {
		return _vAC_RX_ARQ_VOICE_CTRL;
	}

	public void setVAC_RX_ARQ_VOICE_CTRL (Long vAC_RX_ARQ_VOICE_CTRL) {
		this._vAC_RX_ARQ_VOICE_CTRL = vAC_RX_ARQ_VOICE_CTRL;
	}


	public Long getVAC_TX_PDU_VOICE_DATA () {
		return _vAC_TX_PDU_VOICE_DATA;
	}

	public void setVAC_TX_PDU_VOICE_DATA (Long vAC_TX_PDU_VOICE_DATA) {
		this._vAC_TX_PDU_VOICE_DATA = vAC_TX_PDU_VOICE_DATA;
	}


	public Long getVAC_RX_PDU_VOICE_DATA () {
		return _vAC_RX_PDU_VOICE_DATA;
	}

	public void setVAC_RX_PDU_VOICE_DATA (Long vAC_RX_PDU_VOICE_DATA) {
		this._vAC_RX_PDU_VOICE_DATA = vAC_RX_PDU_VOICE_DATA;
	}


	public Long getVAC_JBUF_PUT_LOST () {
		return _vAC_JBUF_PUT_LOST;
	}

	public void setVAC_JBUF_PUT_LOST (Long vAC_JBUF_PUT_LOST) {
		this._vAC_JBUF_PUT_LOST = vAC_JBUF_PUT_LOST;
	}


	/**
	 * The MAC-prefixed and CTRL_MSG counters below are also simple stored values with no
	 * cross-checks.
	 */
	public Long getMAC_Tx_IDLE_word () {
		return _mAC_Tx_IDLE_word;
	}

	public void setMAC_Tx_IDLE_word (Long mAC_Tx_IDLE_word) {
		this._mAC_Tx_IDLE_word = mAC_Tx_IDLE_word;
	}


	public Long getMAC_Rx_IDLE_word () {
		return _mAC_Rx_IDLE_word;
	}

	public void setMAC_Rx_IDLE_word (Long mAC_Rx_IDLE_word) {
		this._mAC_Rx_IDLE_word = mAC_Rx_IDLE_word;
	}


	public Long getTX_CTRL_MSG () {
		return _tX_CTRL_MSG;
	}

	public void setTX_CTRL_MSG (Long tX_CTRL_MSG) {
		this._tX_CTRL_MSG = tX_CTRL_MSG;
	}


	public Long getRX_CTRL_MSG () {
		return _rX_CTRL_MSG;
	}

	public void setRX_CTRL_MSG (Long rX_CTRL_MSG) {
		this._rX_CTRL_MSG = rX_CTRL_MSG;
	}


	public Long getMAC_random_access () {
		return _mAC_random_access;
	}

	public void setMAC_random_access (Long mAC_random_access) {
		this._mAC_random_access = mAC_random_access;
	}


	public Long getMAC_paging () {
		return _mAC_paging;
	}

	public void setMAC_paging (Long mAC_paging) {
		this._mAC_paging = mAC_paging;
	}


	public Long getMAC_paging_fail () {
		return _mAC_paging_fail;
	}

	public void setMAC_paging_fail (Long mAC_paging_fail) {
		this._mAC_paging_fail = mAC_paging_fail;
	}


	public Long getMAC_paging_response () {
		return _mAC_paging_response;
	}

	public void setMAC_paging_response (Long mAC_paging_response) {
		this._mAC_paging_response = mAC_paging_response;
	}


	public Long getMAC_paging_no_response () {
		return _mAC_paging_no_response;
	}

	public void setMAC_paging_no_response (Long mAC_paging_no_response) {
		this._mAC_paging_no_response = mAC_paging_no_response;
	}


	public Long getMAC_ranging () {
		return _mAC_ranging;
	}

	public void setMAC_ranging (Long mAC_ranging) {
		this._mAC_ranging = mAC_ranging;
	}


	public Long getMAC_ranging_response () {
		return _mAC_ranging_response;
	}

	public void setMAC_ranging_response (Long mAC_ranging_response) {
		this._mAC_ranging_response = mAC_ranging_response;
	}


	public Long getVAC_JBUF_GET_NULL () {
		return _vAC_JBUF_GET_NULL;
	}

	public void setVAC_JBUF_GET_NULL (Long vAC_JBUF_GET_NULL) {
		this._vAC_JBUF_GET_NULL = vAC_JBUF_GET_NULL;
	}


	/**
	 * The L3 pdu counters exist in both DACRX and DACTX forms as separate fields, each with its
	 * own PROP_ name.
	 */
	public Long getDACRX_L3_pdu () {
		return _dACRX_L3_pdu;
	}

	public void setDACRX_L3_pdu (Long dACRX_L3_pdu) {
		this._dACRX_L3_pdu = dACRX_L3_pdu;
	}


	public Long getDACTX_L3_pdu () {
		return _dACTX_L3_pdu;
	}

	public void setDACTX_L3_pdu (Long dACTX_L3_pdu) {
		this._dACTX_L3_pdu = dACTX_L3_pdu;
	}


	public Long getDACTX_BW_Req () {
		return _dACTX_BW_Req;
	}

	public void setDACTX_BW_Req (Long dACTX_BW_Req) {
		this._dACTX_BW_Req = dACTX_BW_Req;
	}


	/**
	 * The VAC setup and release counters below are each stored separately, so no relation between
	 * requests and confirms is enforced here.
	 */
	public Long getVAC_setup_req () {
		return _vAC_setup_req;
	}

	public void setVAC_setup_req (Long vAC_setup_req) {
		this._vAC_setup_req = vAC_setup_req;
	}


	public Long getVAC_setup_confirm () {
		return _vAC_setup_confirm;
	}

	public void setVAC_setup_confirm (Long vAC_setup_confirm) {
		this._vAC_setup_confirm = vAC_setup_confirm;
	}


	public Long getVAC_setup_Indication () {
		return _vAC_setup_Indication;
	}

	public void setVAC_setup_Indication (Long vAC_setup_Indication) {
		this._vAC_setup_Indication = vAC_setup_Indication;
	}


	public Long getVAC_setup_response () {
		return _vAC_setup_response;
	}

	public void setVAC_setup_response (Long vAC_setup_response) {
		this._vAC_setup_response = vAC_setup_response;
	}


	public Long getVAC_release_Request () {
		return _vAC_release_Request;
	}

	public void setVAC_release_Request (Long vAC_release_Request) {
		this._vAC_release_Request = vAC_release_Request;
	}


	public Long getVAC_release_Indication () {
		return _vAC_release_Indication;
	}

	public void setVAC_release_Indication (Long vAC_release_Indication) {
		this._vAC_release_Indication = vAC_release_Indication;
	}


	/**
	 * The bandwidth reconfiguration counter and its response counter are independent fields.
	 */
	public Long getMAC_BW_Reconfiguration () {
		return _mAC_BW_Reconfiguration;
	}

	public void setMAC_BW_Reconfiguration (Long mAC_BW_Reconfiguration) {
		this._mAC_BW_Reconfiguration = mAC_BW_Reconfiguration;
	}


	public Long getMAC_BW_Reconfiguration_Rsp () {
		return _mAC_BW_Reconfiguration_Rsp;
	}

	public void setMAC_BW_Reconfiguration_Rsp (Long mAC_BW_Reconfiguration_Rsp) {
		this._mAC_BW_Reconfiguration_Rsp = mAC_BW_Reconfiguration_Rsp;
	}


	public Long getDACRX_L3sdu () {
		return _dACRX_L3sdu;
	}

	public void setDACRX_L3sdu (Long dACRX_L3sdu) {
		this._dACRX_L3sdu = dACRX_L3sdu;
	}


	public Long getDACRX_L3discardpdu () {
		return _dACRX_L3discardpdu;
	}

	public void setDACRX_L3discardpdu (Long dACRX_L3discardpdu) {
		this._dACRX_L3discardpdu = dACRX_L3discardpdu;
	}


	/**
	 * This last counter is named by PROP_DACRX_DACSDUWD, which uses the same spelling as the
	 * getter.
	 */
	public Long getDACRX_DACSDUWD () {
		return _dACRX_DACSDUWD;
	}

	public void setDACRX_DACSDUWD (Long dACRX_DACSDUWD) {
		this._dACRX_DACSDUWD = dACRX_DACSDUWD;
	}


	public boolean equals (Object obj) {
		// A null argument is never equal, as the equals contract requires.
		if (null == obj) return false;
		// instanceof admits any subclass of BaseTPfUtL2, so objects of two different subclasses
		// compare equal when their ids match.
		if (!(obj instanceof BaseTPfUtL2)) return false;
		else {
			BaseTPfUtL2 tPfUTL2 = (BaseTPfUtL2) obj;
			// If either id is null the result is false, even when obj is this same object. For
			// example, ids 5L and 5L give true, while 5L and null give false.
			if (null == this.getId() || null == tPfUTL2.getId()) return false;
			else return (this.getId().equals(tPfUTL2.getId()));
		}
	}

	public int hashCode () {
		// The hash is computed once per id and then reused until setId resets the sentinel.
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id, the identity hash is returned and nothing is cached, so the value
			// changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, id 42L has a Long hashCode of 42, so the string is the runtime
				// class name followed by ":42". The hash of that string is stored for later calls.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString prints the class name, "@" and the hex form of hashCode(). Once an id is
		// set, the output therefore shows the id-based hash.
		return super.toString();
	}


}
