package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base for the mapped entity. Equality and hashing use the id alone, and setters store values
 * without checks, nulls included.
 */
public abstract class BaseTConfBtsGerneral implements Serializable {

	public static String PROP_STATUS = "Status";
	public static String PROP_POST_ZIP = "PostZip";
	public static String PROP_IS_PRIVISIONED = "IsPrivisioned";
	public static String PROP_STATE = "State";
	public static String PROP_ANTENA_TYPE = "AntenaType";
	public static String PROP_CITY = "City";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_BTS_ID = "BtsId";
	public static String PROP_STANDBY_SOFTWAREVERSION = "StandbySoftwareversion";
	public static String PROP_CONTACT_PERSON = "ContactPerson";
	public static String PROP_STREET_ADDRESS = "StreetAddress";
	public static String PROP_EMS_COMM_IP_ADDRESS = "EmsCommIpAddress";
	public static String PROP_ID = "Id";
	public static String PROP_HARDWAREVERSION = "Hardwareversion";
	public static String PROP_SOFTWAREVERSION = "Softwareversion";
        /**
         * Unlike the other constants, this one has no PROP_ prefix. Its value matches the
         * getTemplateId accessor.
         */
        public static String TEMPLATEID = "TemplateId";

     //hashcode
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _id;
	private java.lang.String _contactPerson;
	private java.lang.String _hardwareversion;
	private java.lang.String _softwareversion;
	private java.lang.String _standbySoftwareversion;
	private java.lang.String _streetAddress;
	private java.lang.String _state;
	private java.lang.Integer _status;
	private java.lang.Integer _isPrivisioned;
	private java.lang.String _postZip;
	private java.lang.String _city;
	private java.lang.String _emsCommIpAddress;
	private java.lang.Long _btsId;
	private java.lang.Long _timestamp;
	private java.lang.Long _antenaType;
        /**
         * Starts at 0L rather than null, and no constructor sets it, so a new instance reports 0
         * until setTemplateId is called.
         */
        private java.lang.Long templateId = 0l;
        /**
         * Has no PROP_ constant and stays null until set.
         */
        private java.lang.Integer _antennaDegree;
		/**
		 * Also defaults to 0L while the other properties start as null. It has no PROP_ constant.
		 */
		private java.lang.Long _parentNeid = 0l;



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
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ContactPerson
	 */
	public java.lang.String getContactPerson () {
		return _contactPerson;
	}

	/**
	 * Set the value related to the column: ContactPerson
	 * @param ContactPerson the ContactPerson value
	 */
	public void setContactPerson (java.lang.String ContactPerson) {
		this._contactPerson = ContactPerson;
	}



	/**
	 * Return the value associated with the column: Hardwareversion
	 */
	public java.lang.String getHardwareversion () {
		return _hardwareversion;
	}

	/**
	 * Set the value related to the column: Hardwareversion
	 * @param Hardwareversion the Hardwareversion value
	 */
	public void setHardwareversion (java.lang.String Hardwareversion) {
		this._hardwareversion = Hardwareversion;
	}



	/**
	 * Return the value associated with the column: Softwareversion
	 */
	public java.lang.String getSoftwareversion () {
		return _softwareversion;
	}

	/**
	 * Set the value related to the column: Softwareversion
	 * @param Softwareversion the Softwareversion value
	 */
	public void setSoftwareversion (java.lang.String Softwareversion) {
		this._softwareversion = Softwareversion;
	}



	/**
	 * Return the value associated with the column: StandbySoftwareversion
	 */
	public java.lang.String getStandbySoftwareversion () {
		return _standbySoftwareversion;
	}

	/**
	 * Set the value related to the column: StandbySoftwareversion
	 * @param StandbySoftwareversion the StandbySoftwareversion value
	 */
	public void setStandbySoftwareversion (java.lang.String StandbySoftwareversion) {
		this._standbySoftwareversion = StandbySoftwareversion;
	}



	/**
	 * Return the value associated with the column: StreetAddress
	 */
	public java.lang.String getStreetAddress () {
		return _streetAddress;
	}

	/**
	 * Set the value related to the column: StreetAddress
	 * @param StreetAddress the StreetAddress value
	 */
	public void setStreetAddress (java.lang.String StreetAddress) {
		this._streetAddress = StreetAddress;
	}



	/**
	 * Return the value associated with the column: State
	 */
	public java.lang.String getState () {
		return _state;
	}

	/**
	 * Set the value related to the column: State
	 * @param State the State value
	 */
	public void setState (java.lang.String State) {
		this._state = State;
	}



	/**
	 * Return the value associated with the column: Status
	 */
	public java.lang.Integer getStatus () {
		return _status;
	}

	/**
	 * Set the value related to the column: Status
	 * @param Status the Status value
	 */
	public void setStatus (java.lang.Integer Status) {
		this._status = Status;
	}



	/**
	 * Return the value associated with the column: IsPrivisioned
	 */
	public java.lang.Integer getIsPrivisioned () {
		return _isPrivisioned;
	}

	/**
	 * Set the value related to the column: IsPrivisioned
	 * @param IsPrivisioned the IsPrivisioned value
	 */
	public void setIsPrivisioned (java.lang.Integer IsPrivisioned) {
		this._isPrivisioned = IsPrivisioned;
	}



	/**
	 * Return the value associated with the column: PostZip
	 */
	public java.lang.String getPostZip () {
		return _postZip;
	}

	/**
	 * Set the value related to the column: PostZip
	 * @param PostZip the PostZip value
	 */
	public void setPostZip (java.lang.String PostZip) {
		this._postZip = PostZip;
	}



	/**
	 * Return the value associated with the column: City
	 */
	public java.lang.String getCity () {
		return _city;
	}

	/**
	 * Set the value related to the column: City
	 * @param City the City value
	 */
	public void setCity (java.lang.String City) {
		this._city = City;
	}



	/**
	 * Return the value associated with the column: EmsCommIpAddress
	 */
	public java.lang.String getEmsCommIpAddress () {
		return _emsCommIpAddress;
	}

	/**
	 * Set the value related to the column: EmsCommIpAddress
	 * @param EmsCommIpAddress the EmsCommIpAddress value
	 */
	public void setEmsCommIpAddress (java.lang.String EmsCommIpAddress) {
		this._emsCommIpAddress = EmsCommIpAddress;
	}



	/**
	 * Return the value associated with the column: BtsId
	 */
	public java.lang.Long getBtsId () {
		return _btsId;
	}

	/**
	 * Set the value related to the column: BtsId
	 * @param BtsId the BtsId value
	 */
	public void setBtsId (java.lang.Long BtsId) {
		this._btsId = BtsId;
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
	 * Return the value associated with the column: AntenaType
	 */
	public java.lang.Long getAntenaType () {
		return _antenaType;
	}

	/**
	 * Set the value related to the column: AntenaType
	 * @param AntenaType the AntenaType value
	 */
	public void setAntenaType (java.lang.Long AntenaType) {
		this._antenaType = AntenaType;
	}


	/**
	 * Equality is by id only, against any subclass of this base. Address, version and status
	 * values are ignored.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfBtsGerneral)) return false;
		else {
			BaseTConfBtsGerneral tConfBtsGerneral = (BaseTConfBtsGerneral) obj;
			// An instance with no id is never equal to another, so unsaved objects with matching
			// fields compare unequal.
			if (null == this.getId() || null == tConfBtsGerneral.getId()) return false;
			else return (this.getId().equals(tConfBtsGerneral.getId()));
		}
	}


	/**
	 * Integer.MIN_VALUE marks "not yet computed". For id 7 the cached value is the hash of
	 * "<runtime class name>:7", since Long.hashCode(7) is 7.
	 */
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the hash changes once
			// an id is set. Re-add such instances to hash-based collections afterwards.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	/**
	 * Object.toString() prints the class name and the hex of hashCode(), so it shows the id-based
	 * hash, not the field values.
	 */
	public String toString () {
		return super.toString();
	}

    /**
     * @return the templateId
     */
    public Long getTemplateId() {
        return templateId;
    }

    /**
     * @param templateId the templateId to set
     */
    public void setTemplateId(Long templateId) {
        this.templateId = templateId;
    }

    /**
     * @return the _antennaDegree
     */
    public Integer getAntennaDegree() {
        return _antennaDegree;
    }

    /**
     * @param _antennaDegree the _antennaDegree to set
     */
    public void setAntennaDegree(Integer _antennaDegree) {
        this._antennaDegree = _antennaDegree;
    }

	/**
	 * @return the _parentNeid
	 */
	public Long getParentNeid() {
		return _parentNeid;
	}

	/**
	 * @param parentNeid the _parentNeid to set
	 */
	public void setParentNeid(Long parentNeid) {
		_parentNeid = parentNeid;
	}

	public BaseTConfBtsGerneral () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfBtsGerneral (java.lang.Long id) {
		// The id is assigned before initialize() so an overriding hook can use it.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfBtsGerneral (
		java.lang.Long id,
		java.lang.Integer Status,
		java.lang.Long BtsId,
		java.lang.Long AntenaType) {
                    

		// Besides the id, only Status, BtsId and AntenaType are set. Strings, Timestamp and
		// _antennaDegree stay null, while templateId and parentNeid keep 0L.
		this.setId(id);
		this.setStatus(Status);
		this.setBtsId(BtsId);
		this.setAntenaType(AntenaType);
		// Runs after all setters, so an override sees the populated object.
		initialize();
	}

	/**
	 * Hook for subclasses. It does nothing here and is called last by every constructor.
	 */
	protected void initialize () {}



}
