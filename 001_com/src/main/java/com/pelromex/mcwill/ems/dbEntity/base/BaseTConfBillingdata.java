package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base for the mapped entity. As with the other bases, identity is the id alone, and setters store
 * values unchecked, nulls included.
 */
public abstract class BaseTConfBillingdata  implements Serializable {

	/**
	 * Each constant names a property after its getter, e.g. getCdrDataPeriod gives
	 * "CdrDataPeriod".
	 */
	public static String PROP_CDR_DATA_PERIOD = "CdrDataPeriod";
	public static String PROP_CHARGE_IP = "ChargeIp";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CHARGE_SWITCH = "ChargeSwitch";
	public static String PROP_CONFIGSTATUS = "Configstatus";
	public static String PROP_CDR_PERIOD = "CdrPeriod";
	public static String PROP_CB3000_IP = "Cb3000IP";
	public static String PROP_REALTIME_CHARGE_SWITCH = "RealtimeChargeSwitch";
	public static String PROP_PORT = "Port";

     //hashcode
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;
	// fields
	private java.lang.Integer _chargeSwitch;
	private java.lang.Integer _cdrPeriod;
	private java.lang.Long _chargeIp;
	private java.lang.Integer _cdrDataPeriod;
	private java.lang.Long _timestamp;
	private java.lang.Integer _configstatus;
	private java.lang.Long _cb3000Ip;
	private java.lang.Integer _realtimeChargeSwitch;
	private java.lang.Integer _port;

	/**
	 * Return the unique identifier of this class
     */
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (java.lang.Long id) {
		this._id = id;
		// Clears the cached hash so hashCode() recomputes it from the new id instead of returning
		// the old one.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ChargeSwitch
	 */
	public java.lang.Integer getChargeSwitch () {
		return _chargeSwitch;
	}

	/**
	 * Set the value related to the column: ChargeSwitch
	 * @param ChargeSwitch the ChargeSwitch value
	 */
	public void setChargeSwitch (java.lang.Integer ChargeSwitch) {
		this._chargeSwitch = ChargeSwitch;
	}



	/**
	 * Return the value associated with the column: CdrPeriod
	 */
	public java.lang.Integer getCdrPeriod () {
		return _cdrPeriod;
	}

	/**
	 * Set the value related to the column: CdrPeriod
	 * @param CdrPeriod the CdrPeriod value
	 */
	public void setCdrPeriod (java.lang.Integer CdrPeriod) {
		this._cdrPeriod = CdrPeriod;
	}



	/**
	 * Return the value associated with the column: ChargeIp
	 */
	public java.lang.Long getChargeIp () {
		return _chargeIp;
	}

	/**
	 * Set the value related to the column: ChargeIp
	 * @param ChargeIp the ChargeIp value
	 */
	public void setChargeIp (java.lang.Long ChargeIp) {
		this._chargeIp = ChargeIp;
	}



	/**
	 * Return the value associated with the column: CdrDataPeriod
	 */
	public java.lang.Integer getCdrDataPeriod () {
		return _cdrDataPeriod;
	}

	/**
	 * Set the value related to the column: CdrDataPeriod
	 * @param CdrDataPeriod the CdrDataPeriod value
	 */
	public void setCdrDataPeriod (java.lang.Integer CdrDataPeriod) {
		this._cdrDataPeriod = CdrDataPeriod;
	}



	/**
	 * Return the value associated with the column: Timestamp
	 */
	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: Timestamp
	 * @param Timestamp the Timestamp value
	 */
	public void setTimestamp (java.lang.Long Timestamp) {
		this._timestamp = Timestamp;
	}



	/**
	 * Return the value associated with the column: Configstatus
	 */
	public java.lang.Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: Configstatus
	 * @param Configstatus the Configstatus value
	 */
	public void setConfigstatus (java.lang.Integer Configstatus) {
		this._configstatus = Configstatus;
	}


	/**
	 * Equality is by id only, against any subclass of this base. Switch, period, IP and port
	 * values are ignored.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfBillingdata)) return false;
		else {
			BaseTConfBillingdata tConfBillingdata = (BaseTConfBillingdata) obj;
			// An instance with no id is never equal to another, so unsaved objects with the same
			// values compare unequal.
			if (null == this.getId() || null == tConfBillingdata.getId()) return false;
			else return (this.getId().equals(tConfBillingdata.getId()));
		}
	}


	/**
	 * Integer.MIN_VALUE marks "not yet computed". For id 12 the cached value is the hash of
	 * "<runtime class name>:12", since Long.hashCode(12) is 12.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned uncached, so the value changes once an
			// id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Object.toString() uses hashCode(), so the output reflects the id-based hash once an id
	 * exists, never the field values.
	 */
	public String toString () {
		return super.toString();
	}



	/**
	 * @return the cb3000Ip
	 */
	public java.lang.Long getCb3000Ip() {
		return _cb3000Ip;
	}

	/**
	 * @param cb3000Ip the cb3000Ip to set
	 */
	public void setCb3000Ip(java.lang.Long cb3000Ip) {
		this._cb3000Ip = cb3000Ip;
	}

	/**
	 * @return the port
	 */
	public java.lang.Integer getPort() {
		return _port;
	}

	/**
	 * @param port the port to set
	 */
	public void setPort(java.lang.Integer port) {
		this._port = port;
	}

	/**
	 * @return the realtimeChargeSwitch
	 */
	public java.lang.Integer getRealtimeChargeSwitch() {
		return _realtimeChargeSwitch;
	}

	/**
	 * @param realtimeChargeSwitch the realtimeChargeSwitch to set
	 */
	public void setRealtimeChargeSwitch(java.lang.Integer realtimeChargeSwitch) {
		this._realtimeChargeSwitch = realtimeChargeSwitch;
	}

	public BaseTConfBillingdata () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfBillingdata (java.lang.Long id) {
		// The id is set before initialize() so an overriding hook can read it.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfBillingdata (
		java.lang.Long id,
		java.lang.Integer ChargeSwitch,
		java.lang.Integer CdrPeriod,
		java.lang.Long ChargeIp,
		java.lang.Integer CdrDataPeriod,
		java.lang.Integer Configstatus,
		java.lang.Long cb3000Ip,
		java.lang.Integer realtimeChargeSwitch,
		java.lang.Integer port) {

		// Every field except Timestamp is set here. Timestamp stays null until set separately.
		this.setId(id);
		this.setChargeSwitch(ChargeSwitch);
		this.setCdrPeriod(CdrPeriod);
		this.setChargeIp(ChargeIp);
		this.setCdrDataPeriod(CdrDataPeriod);
		this.setConfigstatus(Configstatus);
		this.setCb3000Ip(cb3000Ip);
		this.setRealtimeChargeSwitch(realtimeChargeSwitch);
		this.setPort(port);
		// Runs after all setters, so an override sees the populated object.
		initialize();
	}

	/**
	 * Hook for subclasses. It is empty here and called last by each constructor.
	 */
	protected void initialize () {}



}
