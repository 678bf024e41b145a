package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base for the mapped entity. Identity rests on the id alone. Setters store values without checks,
 * so nulls and any numeric range pass through unchanged.
 */
public abstract class BaseTConfBackupSag  implements Serializable {

	/**
	 * Each constant is the getter name without "get", e.g. getZModelUseJitterbuffer gives
	 * "ZModelUseJitterbuffer". Keep them in step when renaming a property.
	 */
	public static String PROP_Z_MODEL_USE_JITTERBUFFER = "ZModelUseJitterbuffer";
	public static String PROP_B_S_FORCE_USE_JITTERBUFFER = "BSForceUseJitterbuffer";
	public static String PROP_JITTERBUFFER_PACKAGE_THRESHOLD = "JitterbufferPackageThreshold";
	public static String PROP_S_A_G_I_PFORSIGNAL = "SAGIPforsignal";
	public static String PROP_S_A_G_VOICE_T_O_S = "SAGVoiceTOS";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_JITTERBUFFER_SIZE = "JitterbufferSize";
	public static String PROP_S_A_G_I_PFOR_VOICE = "SAGIPforVoice";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";

     //hashcode
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;
	// fields
	private java.lang.Long _sAGIPforVoice;
	private java.lang.Long _sAGIPforsignal;
	private java.lang.Integer _bSForceUseJitterbuffer;
	private java.lang.Integer _zModelUseJitterbuffer;
	private java.lang.Integer _jitterbufferSize;
	private java.lang.Integer _jitterbufferPackageThreshold;
	private java.lang.Integer _sAGVoiceTOS;
	private java.lang.Long _timestamp;
	private java.lang.Integer _configstatus;
	/**
	 * The fields from here down have no PROP_ constant and are not set by the required-fields
	 * constructor. They stay null unless set explicitly.
	 */
	private java.lang.Long SAGID;
	private java.lang.Integer SAGRxPortForVoice;
	private java.lang.Integer SAGTxPortForVoice; 
	private java.lang.Integer SAGRxPortForSignal;
	private java.lang.Integer SAGTxPortForSignal;
	private java.lang.Long LocationAreaID; 
	private java.lang.Integer SAGSignalPointCode;
	private java.lang.Integer BTSSignalPointCode;
	private java.lang.Integer NatAPKey;
 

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
		// Clears the cached hash so the next hashCode() call recomputes it from the new id.
		// Without this the previous id's hash would keep being returned.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: SAGIPforVoice
	 */
	public java.lang.Long getSAGIPforVoice () {
		return _sAGIPforVoice;
	}

	/**
	 * Set the value related to the column: SAGIPforVoice
	 * @param SAGIPforVoice the SAGIPforVoice value
	 */
	public void setSAGIPforVoice (java.lang.Long SAGIPforVoice) {
		this._sAGIPforVoice = SAGIPforVoice;
	}



	/**
	 * Return the value associated with the column: SAGIPforsignal
	 */
	public java.lang.Long getSAGIPforsignal () {
		return _sAGIPforsignal;
	}

	/**
	 * Set the value related to the column: SAGIPforsignal
	 * @param SAGIPforsignal the SAGIPforsignal value
	 */
	public void setSAGIPforsignal (java.lang.Long SAGIPforsignal) {
		this._sAGIPforsignal = SAGIPforsignal;
	}



	/**
	 * Return the value associated with the column: BSForceUseJitterbuffer
	 */
	public java.lang.Integer getBSForceUseJitterbuffer () {
		return _bSForceUseJitterbuffer;
	}

	/**
	 * Set the value related to the column: BSForceUseJitterbuffer
	 * @param BSForceUseJitterbuffer the BSForceUseJitterbuffer value
	 */
	public void setBSForceUseJitterbuffer (java.lang.Integer BSForceUseJitterbuffer) {
		this._bSForceUseJitterbuffer = BSForceUseJitterbuffer;
	}



	/**
	 * Return the value associated with the column: ZModelUseJitterbuffer
	 */
	public java.lang.Integer getZModelUseJitterbuffer () {
		return _zModelUseJitterbuffer;
	}

	/**
	 * Set the value related to the column: ZModelUseJitterbuffer
	 * @param ZModelUseJitterbuffer the ZModelUseJitterbuffer value
	 */
	public void setZModelUseJitterbuffer (java.lang.Integer ZModelUseJitterbuffer) {
		this._zModelUseJitterbuffer = ZModelUseJitterbuffer;
	}



	/**
	 * Return the value associated with the column: JitterbufferSize
	 */
	public java.lang.Integer getJitterbufferSize () {
		return _jitterbufferSize;
	}

	/**
	 * Set the value related to the column: JitterbufferSize
	 * @param JitterbufferSize the JitterbufferSize value
	 */
	public void setJitterbufferSize (java.lang.Integer JitterbufferSize) {
		this._jitterbufferSize = JitterbufferSize;
	}



	/**
	 * Return the value associated with the column: JitterbufferPackageThreshold
	 */
	public java.lang.Integer getJitterbufferPackageThreshold () {
		return _jitterbufferPackageThreshold;
	}

	/**
	 * Set the value related to the column: JitterbufferPackageThreshold
	 * @param JitterbufferPackageThreshold the JitterbufferPackageThreshold value
	 */
	public void setJitterbufferPackageThreshold (java.lang.Integer JitterbufferPackageThreshold) {
		this._jitterbufferPackageThreshold = JitterbufferPackageThreshold;
	}



	/**
	 * Return the value associated with the column: SAGVoiceTOS
	 */
	public java.lang.Integer getSAGVoiceTOS () {
		return _sAGVoiceTOS;
	}

	/**
	 * Set the value related to the column: SAGVoiceTOS
	 * @param SAGVoiceTOS the SAGVoiceTOS value
	 */
	public void setSAGVoiceTOS (java.lang.Integer SAGVoiceTOS) {
		this._sAGVoiceTOS = SAGVoiceTOS;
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
	 * Equality is by id only, against any subclass of this base. All other fields are ignored.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfBackupSag)) return false;
		else {
			BaseTConfBackupSag tConfBackupSag = (BaseTConfBackupSag) obj;
			// An instance with no id is never equal to another, so two unsaved objects with
			// identical fields compare unequal.
			if (null == this.getId() || null == tConfBackupSag.getId()) return false;
			else return (this.getId().equals(tConfBackupSag.getId()));
		}
	}


	/**
	 * Integer.MIN_VALUE marks "not yet computed". With an id, the hash of "<runtime class
	 * name>:<id hash>" is cached. For id 5, Long.hashCode gives 5, so the string ends in ":5".
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the hash changes once
			// an id is set. Re-add such instances to hash-based collections after the id is
			// assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Object.toString() prints the class name and the hex of hashCode(). A saved instance
	 * therefore shows its id-based hash, not its field values.
	 */
	public String toString () {
		return super.toString();
	}

	/**
	 * @return the bTSSignalPointCode
	 */
	public java.lang.Integer getBTSSignalPointCode() {
		return BTSSignalPointCode;
	}

	/**
	 * @param btsSignalPointCode the bTSSignalPointCode to set
	 */
	public void setBTSSignalPointCode(java.lang.Integer btsSignalPointCode) {
		BTSSignalPointCode = btsSignalPointCode;
	}

	/**
	 * @return the locationAreaID
	 */
	public java.lang.Long getLocationAreaID() {
		return LocationAreaID;
	}

	/**
	 * @param locationAreaId the locationAreaID to set
	 */
	public void setLocationAreaID(java.lang.Long locationAreaId) {
		LocationAreaID = locationAreaId;
	}

	/**
	 * @return the natAPKey
	 */
	public java.lang.Integer getNatAPKey() {
		return NatAPKey;
	}

	/**
	 * @param natApKey the natAPKey to set
	 */
	public void setNatAPKey(java.lang.Integer natApKey) {
		NatAPKey = natApKey;
	}

	/**
	 * @return the sAGID
	 */
	public java.lang.Long getSAGID() {
		return SAGID;
	}

	/**
	 * @param sagId the sAGID to set
	 */
	public void setSAGID(java.lang.Long sagId) {
		SAGID = sagId;
	}

	/**
	 * @return the sAGRxPortForSignal
	 */
	public java.lang.Integer getSAGRxPortForSignal() {
		return SAGRxPortForSignal;
	}

	/**
	 * @param sagRxPortForSignal the sAGRxPortForSignal to set
	 */
	public void setSAGRxPortForSignal(java.lang.Integer sagRxPortForSignal) {
		SAGRxPortForSignal = sagRxPortForSignal;
	}

	/**
	 * @return the sAGRxPortForVoice
	 */
	public java.lang.Integer getSAGRxPortForVoice() {
		return SAGRxPortForVoice;
	}

	/**
	 * @param sagRxPortForVoice the sAGRxPortForVoice to set
	 */
	public void setSAGRxPortForVoice(java.lang.Integer sagRxPortForVoice) {
		SAGRxPortForVoice = sagRxPortForVoice;
	}

	/**
	 * @return the sAGSignalPointCode
	 */
	public java.lang.Integer getSAGSignalPointCode() {
		return SAGSignalPointCode;
	}

	/**
	 * @param sagSignalPointCode the sAGSignalPointCode to set
	 */
	public void setSAGSignalPointCode(java.lang.Integer sagSignalPointCode) {
		SAGSignalPointCode = sagSignalPointCode;
	}

	/**
	 * @return the sAGTxPortForSignal
	 */
	public java.lang.Integer getSAGTxPortForSignal() {
		return SAGTxPortForSignal;
	}

	/**
	 * @param sagTxPortForSignal the sAGTxPortForSignal to set
	 */
	public void setSAGTxPortForSignal(java.lang.Integer sagTxPortForSignal) {
		SAGTxPortForSignal = sagTxPortForSignal;
	}

	/**
	 * @return the sAGTxPortForVoice
	 */
	public java.lang.Integer getSAGTxPortForVoice() {
		return SAGTxPortForVoice;
	}

	/**
	 * @param sagTxPortForVoice the sAGTxPortForVoice to set
	 */
	public void setSAGTxPortForVoice(java.lang.Integer sagTxPortForVoice) {
		SAGTxPortForVoice = sagTxPortForVoice;
	}

	public BaseTConfBackupSag () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfBackupSag (java.lang.Long id) {
		// The id is set before initialize() so the hook can already read it.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfBackupSag (
		java.lang.Long id,
		java.lang.Long SAGIPforVoice,
		java.lang.Long SAGIPforsignal,
		java.lang.Integer BSForceUseJitterbuffer,
		java.lang.Integer ZModelUseJitterbuffer,
		java.lang.Integer JitterbufferSize,
		java.lang.Integer JitterbufferPackageThreshold,
		java.lang.Integer SAGVoiceTOS,
		java.lang.Integer Configstatus) {

		// Sets the required columns only. Timestamp and the fields from SAGID on are left null.
		this.setId(id);
		this.setSAGIPforVoice(SAGIPforVoice);
		this.setSAGIPforsignal(SAGIPforsignal);
		this.setBSForceUseJitterbuffer(BSForceUseJitterbuffer);
		this.setZModelUseJitterbuffer(ZModelUseJitterbuffer);
		this.setJitterbufferSize(JitterbufferSize);
		this.setJitterbufferPackageThreshold(JitterbufferPackageThreshold);
		this.setSAGVoiceTOS(SAGVoiceTOS);
		this.setConfigstatus(Configstatus);
		// Runs after every setter, so an override sees the fully populated object.
		initialize();
	}

	/**
	 * Hook for subclasses. It does nothing here and is called last by every constructor.
	 */
	protected void initialize () {}



}
