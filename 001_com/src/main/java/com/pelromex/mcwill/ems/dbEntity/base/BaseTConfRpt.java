package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Mapped entity whose identity is only its Long id. The other columns take no part in equals or
 * hashCode.
 */
public abstract class BaseTConfRpt implements Serializable {

	public static String PROP_TRANSMIT_FREQUENCE = "TransmitFrequence";
	public static String PROP_RECEIVE_FREQUENCE = "ReceiveFrequence";
	public static String PROP_LINKSTATUS = "Linkstatus";
	public static String PROP_HEARBEAT_TIME = "HearbeatTime";
	public static String PROP_UPLOAD_PLUS = "UploadPlus";
	public static String PROP_DOWNLOAD_PLUS = "DownloadPlus";
	public static String PROP_EID = "Eid";
	public static String PROP_TRANSMIT_POWER = "TransmitPower";
	public static String PROP_ID = "Id";

	// constructors
	public BaseTConfRpt() {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfRpt(
			Long id) {
		setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfRpt(
			Long id,
			Long eid) {

		setId(id);
		setEid(eid);
		initialize();
	}

	protected void initialize() {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed. A real hash that happens to
	 * equal it is recomputed on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	private Long _eid;
	private Integer _transmitPower;
	private Integer _receiveFrequence;

	private Integer _transmitFrequence;

	private Integer _downloadPlus;

	private Integer _uploadPlus;

	private Integer _hearbeatTime;

	private Integer _linkstatus;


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
		this._id= id;
		// Clears the cached hash so the next hashCode call reflects the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: eid
	 */
	public Long getEid () {
		return _eid;
	}

	/**
	 * Set the value related to the column: eid
	 * @param eid the eid value
	 */
	public void setEid (Long eid) {
		this._eid = eid;
	}



	/**
	 * Return the value associated with the column: transmitPower
	 */
	public Integer getTransmitPower () {
		return _transmitPower;
	}

	/**
	 * Set the value related to the column: transmitPower
	 * @param transmitPower the transmitPower value
	 */
	public void setTransmitPower (Integer transmitPower) {
		this._transmitPower = transmitPower;
	}



	/**
	 * Return the value associated with the column: receiveFrequence
	 */
	public Integer getReceiveFrequence () {
		return _receiveFrequence;
	}

	/**
	 * Set the value related to the column: receiveFrequence
	 * @param receiveFrequence the receiveFrequence value
	 */
	public void setReceiveFrequence (Integer receiveFrequence) {
		this._receiveFrequence = receiveFrequence;
	}



	/**
	 * Return the value associated with the column: transmitFrequence
	 */
	public Integer getTransmitFrequence () {
		return _transmitFrequence;
	}

	/**
	 * Set the value related to the column: transmitFrequence
	 * @param transmitFrequence the transmitFrequence value
	 */
	public void setTransmitFrequence (Integer transmitFrequence) {
		this._transmitFrequence = transmitFrequence;
	}



	/**
	 * Return the value associated with the column: downloadPlus
	 */
	public Integer getDownloadPlus () {
		return _downloadPlus;
	}

	/**
	 * Set the value related to the column: downloadPlus
	 * @param downloadPlus the downloadPlus value
	 */
	public void setDownloadPlus (Integer downloadPlus) {
		this._downloadPlus = downloadPlus;
	}



	/**
	 * Return the value associated with the column: uploadPlus
	 */
	public Integer getUploadPlus () {
		return _uploadPlus;
	}

	/**
	 * Set the value related to the column: uploadPlus
	 * @param uploadPlus the uploadPlus value
	 */
	public void setUploadPlus (Integer uploadPlus) {
		this._uploadPlus = uploadPlus;
	}



	/**
	 * Return the value associated with the column: hearbeatTime
	 */
	public Integer getHearbeatTime () {
		return _hearbeatTime;
	}

	/**
	 * Set the value related to the column: hearbeatTime
	 * @param hearbeatTime the hearbeatTime value
	 */
	public void setHearbeatTime (Integer hearbeatTime) {
		this._hearbeatTime = hearbeatTime;
	}



	/**
	 * Return the value associated with the column: linkstatus
	 */
	public Integer getLinkstatus () {
		return _linkstatus;
	}

	/**
	 * Set the value related to the column: linkstatus
	 * @param linkstatus the linkstatus value
	 */
	public void setLinkstatus (Integer linkstatus) {
		this._linkstatus = linkstatus;
	}







	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfRpt)) return false;
		else {
			BaseTConfRpt mObj = (BaseTConfRpt) obj;
			// Two objects with no id are never equal, not even an object compared with itself.
			// Unsaved instances therefore behave as distinct entries in sets.
			if (null == this.getId() || null == mObj.getId()) return false;
			else return (this.getId().equals(mObj.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached. Assigning an id later
			// changes the hash, so an object placed in a HashSet before save can no longer be
			// found there afterwards.
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name is part of the hash, so subclasses sharing an id hash
				// differently. Example: "pkg.TConfRpt:7" rather than just 7.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
