package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Entity base keyed by a Long id. Equality and hash depend only on the id; no other column takes
 * part.
 */
public abstract class BaseTConfWCPE implements Serializable {

	/**
	 * Each value is the bean property name, which is the getter name without "get" (e.g. "SacMac4"
	 * for getSacMac4).
	 */
	public static String PROP_SAC_MAC4 = "SacMac4";
	public static String PROP_SAC_MAC = "SacMac";
	public static String PROP_STANDBY_W_C_P_E = "StandbyWCPE";
	public static String PROP_WORK_MODE = "WorkMode";
	public static String PROP_PRIMARY_W_C_P_E = "PrimaryWCPE";
	public static String PROP_SAC_MAC5 = "SacMac5";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_SAC_MAC3 = "SacMac3";
	public static String PROP_SAC_MAC2 = "SacMac2";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfWCPE () {
		// initialize() is a hook for subclasses. It runs from the constructor, so an override runs
		// before any subclass field initializers.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfWCPE (java.lang.Long id) {
		// The id is set before initialize() so an override can read it.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfWCPE (
		java.lang.Long id,
		java.lang.Integer workMode,
		java.lang.Long primaryWCPE,
		java.lang.Long standbyWCPE,
		java.lang.Long sacMac,
		java.lang.Long sacMac2,
		java.lang.Long sacMac3,
		java.lang.Long sacMac4,
		java.lang.Long sacMac5,
		java.lang.Integer configstatus) {

		this.setId(id);
		this.setWorkMode(workMode);
		this.setPrimaryWCPE(primaryWCPE);
		this.setStandbyWCPE(standbyWCPE);
		this.setSacMac(sacMac);
		this.setSacMac2(sacMac2);
		this.setSacMac3(sacMac3);
		this.setSacMac4(sacMac4);
		this.setSacMac5(sacMac5);
		this.setConfigstatus(configstatus);
		// Fields are assigned first, then the hook runs, so an override sees every passed value.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed. Only setId resets it, since only the
	 * id feeds the hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;

	// fields
	private java.lang.Integer _workMode;
	private java.lang.Long _primaryWCPE;
	private java.lang.Long _standbyWCPE;
	private java.lang.Long _sacMac;
	private java.lang.Long _sacMac2;
	private java.lang.Long _sacMac3;
	private java.lang.Long _sacMac4;
	private java.lang.Long _sacMac5;
	private java.lang.Long _timestamp;
	private java.lang.Integer _configstatus;





	/**
	 * Return the value associated with the column: Id
	 */
	public java.lang.Long getId () {
		return _id;
	}

	/**
	 * Set the value related to the column: Id
	 * @param id the Id value
	 */
	public void setId (java.lang.Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}



	/**
	 * Return the value associated with the column: WorkMode
	 */
	public java.lang.Integer getWorkMode () {
		return _workMode;
	}

	/**
	 * Set the value related to the column: WorkMode
	 * @param workMode the WorkMode value
	 */
	public void setWorkMode (java.lang.Integer workMode) {
		this._workMode = workMode;
	}



	/**
	 * Return the value associated with the column: PrimaryWCPE
	 */
	public java.lang.Long getPrimaryWCPE () {
		return _primaryWCPE;
	}

	/**
	 * Set the value related to the column: PrimaryWCPE
	 * @param primaryWCPE the PrimaryWCPE value
	 */
	public void setPrimaryWCPE (java.lang.Long primaryWCPE) {
		this._primaryWCPE = primaryWCPE;
	}



	/**
	 * Return the value associated with the column: StandbyWCPE
	 */
	public java.lang.Long getStandbyWCPE () {
		return _standbyWCPE;
	}

	/**
	 * Set the value related to the column: StandbyWCPE
	 * @param standbyWCPE the StandbyWCPE value
	 */
	public void setStandbyWCPE (java.lang.Long standbyWCPE) {
		this._standbyWCPE = standbyWCPE;
	}



	/**
	 * Return the value associated with the column: SacMac
	 */
	public java.lang.Long getSacMac () {
		return _sacMac;
	}

	/**
	 * Set the value related to the column: SacMac
	 * @param sacMac the SacMac value
	 */
	public void setSacMac (java.lang.Long sacMac) {
		this._sacMac = sacMac;
	}



	/**
	 * Return the value associated with the column: SacMac2
	 */
	public java.lang.Long getSacMac2 () {
		return _sacMac2;
	}

	/**
	 * Set the value related to the column: SacMac2
	 * @param sacMac2 the SacMac2 value
	 */
	public void setSacMac2 (java.lang.Long sacMac2) {
		this._sacMac2 = sacMac2;
	}



	/**
	 * Return the value associated with the column: SacMac3
	 */
	public java.lang.Long getSacMac3 () {
		return _sacMac3;
	}

	/**
	 * Set the value related to the column: SacMac3
	 * @param sacMac3 the SacMac3 value
	 */
	public void setSacMac3 (java.lang.Long sacMac3) {
		this._sacMac3 = sacMac3;
	}



	/**
	 * Return the value associated with the column: SacMac4
	 */
	public java.lang.Long getSacMac4 () {
		return _sacMac4;
	}

	/**
	 * Set the value related to the column: SacMac4
	 * @param sacMac4 the SacMac4 value
	 */
	public void setSacMac4 (java.lang.Long sacMac4) {
		this._sacMac4 = sacMac4;
	}



	/**
	 * Return the value associated with the column: SacMac5
	 */
	public java.lang.Long getSacMac5 () {
		return _sacMac5;
	}

	/**
	 * Set the value related to the column: SacMac5
	 * @param sacMac5 the SacMac5 value
	 */
	public void setSacMac5 (java.lang.Long sacMac5) {
		this._sacMac5 = sacMac5;
	}



	/**
	 * Return the value associated with the column: Timestamp
	 */
	public java.lang.Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: Timestamp
	 * @param timestamp the Timestamp value
	 */
	public void setTimestamp (java.lang.Long timestamp) {
		this._timestamp = timestamp;
	}



	/**
	 * Return the value associated with the column: Configstatus
	 */
	public java.lang.Integer getConfigstatus () {
		return _configstatus;
	}

	/**
	 * Set the value related to the column: Configstatus
	 * @param configstatus the Configstatus value
	 */
	public void setConfigstatus (java.lang.Integer configstatus) {
		this._configstatus = configstatus;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any subclass instance with an equal non-null id matches, whatever its concrete class. A
		// null id on either side gives false, so an unsaved object does not equal itself.
		if (!(obj instanceof BaseTConfWCPE)) return false;
		else {
			BaseTConfWCPE tConfWCPE = (BaseTConfWCPE) obj;
			if (null != this.getId() && null != tConfWCPE.getId()) {
				if (!this.getId().equals(tConfWCPE.getId())) {
					return false;
				}
			}
			else {
				return false;
			}
			return true;
		}
	}

	/**
	 * Hashes "<runtime class name>:<id hash>" and caches it. For id 7 the string ends in ":7",
	 * since Long.hashCode of 7 is 7. With a null id the identity hash is returned uncached, so an
	 * object hashed before its id is set hashes differently afterwards.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":";
				hashStr += this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}

	public String toString () {
		// Keeps Object's identity form; no column values are printed.
		return super.toString();
	}


}
