package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent object holding the data service configuration.
 */

public abstract class BaseTConfDataservice  implements Serializable {

	/**
	 * These names are the property names of the mapped columns, for use in queries and criteria;
	 * they are plain static fields, so they can be reassigned at run time.
	 */
	public static String PROP_LEARNEDBRIDGEAGINGTIMERLENGTH = "Learnedbridgeagingtimerlength";
	public static String PROP_PEERTOPEERBRIDGING = "Peertopeerbridging";
	public static String PROP_ROUTINGAREAID = "Routingareaid";
	public static String PROP_TAG_B_T_S_I_DASAGENTCIRCUIT_I_D = "TagBTSIDasagentcircuitID";
	public static String PROP_EGRESSBROADCASTFILTERING = "Egressbroadcastfiltering";
	public static String PROP_ACCESSCONTROL = "Accesscontrol";
	public static String PROP_TAG_E_I_DAS_P_P_PO_E = "TagEIDasPPPoE";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_PPPSESSIONKEEPALIVETIMERLENGTH = "Pppsessionkeepalivetimerlength";
	public static String PROP_EGRESSARPPROXY = "Egressarpproxy";
	public static String PROP_TAG_E_I_DASAGENTREMOTE_I_D = "TagEIDasagentremoteID";
	public static String PROP_ID = "Id";
	public static String PROP_MOBILITY = "Mobility";


	// constructors
	public BaseTConfDataservice () {
		// initialize() runs last in every constructor, so a subclass override sees any fields the
		// constructor has set.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfDataservice (
		Long id) {

		// setId also resets the cached hash code, so setting the key through the setter keeps
		// hashCode() in step with the identity.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfDataservice (
		Long id,
		Integer egressarpproxy,
		Integer peertopeerbridging,
		Integer learnedbridgeagingtimerlength,
		Integer mobility,
		Integer configstatus,
		Long routingareaid,
		Long routingareaid2,
		Integer pppsessionkeepalivetimerlength,
		Integer accesscontrol,
		Integer egressbroadcastfiltering,
		Integer tagBTSIDasagentcircuitID,
		Integer tagEIDasagentremoteID,
		Integer tagEIDasPPPoE) {

		// Every value goes through its setter, so a subclass that overrides a setter sees these
		// constructor values too.
		this.setId(id);
		this.setEgressarpproxy(egressarpproxy);
		this.setPeertopeerbridging(peertopeerbridging);
		this.setLearnedbridgeagingtimerlength(learnedbridgeagingtimerlength);
		this.setMobility(mobility);
		this.setConfigstatus(configstatus);
		// routingareaid and routingareaid2 are separate fields and each is set from its own
		// argument.
		this.setRoutingareaid(routingareaid);
		this.setRoutingareaid2(routingareaid2);
		this.setPppsessionkeepalivetimerlength(pppsessionkeepalivetimerlength);
		this.setAccesscontrol(accesscontrol);
		this.setEgressbroadcastfiltering(egressbroadcastfiltering);
		this.setTagBTSIDasagentcircuitID(tagBTSIDasagentcircuitID);
		this.setTagEIDasagentremoteID(tagEIDasagentremoteID);
		this.setTagEIDasPPPoE(tagEIDasPPPoE);
		// The timestamp is not a constructor argument and stays null until setTimestamp is called.
		initialize();
	}

	/**
	 * The hook is empty here; subclasses may override it to add their own setup.
	 */
	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed. An id whose derived hash is exactly
	 * MIN_VALUE gets recomputed on every call but still returns the same value.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _egressarpproxy;
	private Integer _peertopeerbridging;
	private Integer _learnedbridgeagingtimerlength;
	private Integer _mobility;
	private Long _timestamp;
	private Integer _configstatus;
	private Long _routingareaid;
	private Long _routingareaid2;
	private Integer _pppsessionkeepalivetimerlength;
	private Integer _accesscontrol;
	private Integer _egressbroadcastfiltering;
	private Integer _tagBTSIDasagentcircuitID;
	private Integer _tagEIDasagentremoteID;
	private Integer _tagEIDasPPPoE;



	/**
	 * Return the unique identifier of this class
     */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		// Changing the id must drop the cached hash, or an entity placed in a hash set before it
		// was saved would keep a hash from its old key.
		_id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: egressarpproxy
	 */
	public Integer getEgressarpproxy () {
		return _egressarpproxy;
	}

	/**
	 * Set the value related to the column: egressarpproxy
	 * @param egressarpproxy the egressarpproxy value
	 */
	public void setEgressarpproxy (Integer egressarpproxy) {
		this._egressarpproxy = egressarpproxy;
	}



	/**
	 * Return the value associated with the column: peertopeerbridging
	 */
	public Integer getPeertopeerbridging () {
		return _peertopeerbridging;
	}

	/**
	 * Set the value related to the column: peertopeerbridging
	 * @param peertopeerbridging the peertopeerbridging value
	 */
	public void setPeertopeerbridging (Integer peertopeerbridging) {
		this._peertopeerbridging = peertopeerbridging;
	}



	/**
	 * Return the value associated with the column: learnedbridgeagingtimerlength
	 */
	public Integer getLearnedbridgeagingtimerlength () {
		return _learnedbridgeagingtimerlength;
	}

	/**
	 * Set the value related to the column: learnedbridgeagingtimerlength
	 * @param learnedbridgeagingtimerlength the learnedbridgeagingtimerlength value
	 */
	public void setLearnedbridgeagingtimerlength (Integer learnedbridgeagingtimerlength) {
		this._learnedbridgeagingtimerlength = learnedbridgeagingtimerlength;
	}



	/**
	 * Return the value associated with the column: Mobility
	 */
	public Integer getMobility () {
		return _mobility;
	}

	/**
	 * Set the value related to the column: Mobility
	 * @param mobility the mobility value
	 */
	public void setMobility (Integer mobility) {
		this._mobility = mobility;
	}



	/**
	 * Return the value associated with the column: Timestamp
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: Timestamp
	 * @param timestamp the Timestamp value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}



	/**
	 * Return the value associated with the column: Configstatus
	 */
	public Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: Configstatus
	 * @param configstatus the Configstatus value
	 */
	public void setConfigstatus (Integer configstatus) {
		this._configstatus = configstatus;
	}



	/**
	 * Return the value associated with the column: routingareaid
	 */
	public Long getRoutingareaid () {
		return _routingareaid;
	}

	/**
	 * Set the value related to the column: routingareaid
	 * @param routingareaid the routingareaid value
	 */
	public void setRoutingareaid (Long routingareaid) {
		this._routingareaid = routingareaid;
	}



	/**
	 * Return the value associated with the column: routingareaid2
	 */
	public Long getRoutingareaid2 () {
		return _routingareaid2;
	}

	/**
	 * Set the value related to the column: routingareaid2
	 * @param routingareaid2 the routingareaid2 value
	 */
	public void setRoutingareaid2 (Long routingareaid2) {
		this._routingareaid2 = routingareaid2;
	}



	/**
	 * Return the value associated with the column: pppsessionkeepalivetimerlength
	 */
	public Integer getPppsessionkeepalivetimerlength () {
		return _pppsessionkeepalivetimerlength;
	}

	/**
	 * Set the value related to the column: pppsessionkeepalivetimerlength
	 * @param pppsessionkeepalivetimerlength the pppsessionkeepalivetimerlength value
	 */
	public void setPppsessionkeepalivetimerlength (Integer pppsessionkeepalivetimerlength) {
		this._pppsessionkeepalivetimerlength = pppsessionkeepalivetimerlength;
	}



	/**
	 * Return the value associated with the column: accesscontrol
	 */
	public Integer getAccesscontrol () {
		return _accesscontrol;
	}

	/**
	 * Set the value related to the column: accesscontrol
	 * @param accesscontrol the accesscontrol value
	 */
	public void setAccesscontrol (Integer accesscontrol) {
		this._accesscontrol = accesscontrol;
	}



	/**
	 * Return the value associated with the column: egressbroadcastfiltering
	 */
	public Integer getEgressbroadcastfiltering () {
		return _egressbroadcastfiltering;
	}

	/**
	 * Set the value related to the column: egressbroadcastfiltering
	 * @param egressbroadcastfiltering the egressbroadcastfiltering value
	 */
	public void setEgressbroadcastfiltering (Integer egressbroadcastfiltering) {
		this._egressbroadcastfiltering = egressbroadcastfiltering;
	}



	/**
	 * Return the value associated with the column: TagBTSIDasagentcircuitID
	 */
	public Integer getTagBTSIDasagentcircuitID () {
		return _tagBTSIDasagentcircuitID;
	}

	/**
	 * Set the value related to the column: TagBTSIDasagentcircuitID
	 * @param tagBTSIDasagentcircuitID the TagBTSIDasagentcircuitID value
	 */
	public void setTagBTSIDasagentcircuitID (Integer tagBTSIDasagentcircuitID) {
		this._tagBTSIDasagentcircuitID = tagBTSIDasagentcircuitID;
	}



	/**
	 * Return the value associated with the column: TagEIDasagentremoteID
	 */
	public Integer getTagEIDasagentremoteID () {
		return _tagEIDasagentremoteID;
	}

	/**
	 * Set the value related to the column: TagEIDasagentremoteID
	 * @param tagEIDasagentremoteID the TagEIDasagentremoteID value
	 */
	public void setTagEIDasagentremoteID (Integer tagEIDasagentremoteID) {
		this._tagEIDasagentremoteID = tagEIDasagentremoteID;
	}



	/**
	 * Return the value associated with the column: TagEIDasPPPoE
	 */
	public Integer getTagEIDasPPPoE () {
		return _tagEIDasPPPoE;
	}

	/**
	 * Set the value related to the column: TagEIDasPPPoE
	 * @param tagEIDasPPPoE the TagEIDasPPPoE value
	 */
	public void setTagEIDasPPPoE (Integer tagEIDasPPPoE) {
		this._tagEIDasPPPoE = tagEIDasPPPoE;
	}



	/**
	 * Identity rests on the id alone. Two instances with a null id are never equal, not even to
	 * themselves, so unsaved entities never match each other.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Because this uses instanceof, an instance of any subclass with the same id counts as
		// equal, whereas hashCode mixes in the concrete class name.
		if (!(obj instanceof BaseTConfDataservice)) return false;
		else {
			BaseTConfDataservice object = (BaseTConfDataservice) obj;
			// A null id on either side gives false instead of a NullPointerException.
			if (null == this.getId() || null == object.getId()) return false;
			else return (this.getId().equals(object.getId()));
		}
	}

	/**
	 * The hash is derived from the class name and the id, then cached. For example, class name "X"
	 * with id 5 hashes the string "X:5".
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// While the id is null, the identity hash is returned and nothing is cached, so the
			// hash changes once an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * This keeps the default Object form of class name and identity hash; no field values are
	 * printed.
	 */
	public String toString () {
		return super.toString();
	}


}
