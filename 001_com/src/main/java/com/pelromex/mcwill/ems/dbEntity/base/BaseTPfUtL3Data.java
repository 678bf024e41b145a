/*
 * Holds one row of statistics for a network element: an id, a ne id and an eid, start and end
 * times kept both as Long and as String, and Long fields such as downlink and uplink packets and
 * bytes, data-service requests and responses, and denial and user counts. Values pass through
 * plain getters and setters with no checks, so any field may be null. Identity rests only on the
 * id: equals compares ids, and hashCode builds a value from the runtime class name and the id and
 * caches it until setId clears the cache. Subclasses can hook construction through initialize.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfUtL3Data  implements Serializable {

	/**
	 * Public static but not final, so these property-name strings can be reassigned at run time;
	 * nothing in this class reads them.
	 */
	public static String PROP_DOWNLINK_PACKETS = "DownlinkPackets";
	public static String PROP_UPLINK_PACKETS = "UplinkPackets";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_UPLINK_BYTES = "UplinkBytes";
	public static String PROP_P_C_NUMBER = "PCNumber";
	public static String PROP_FILTER_DENIED = "FilterDenied";
	public static String PROP_DATA_SERVICE_RESPONSE = "DataServiceResponse";
	public static String PROP_USER_NUMBER = "UserNumber";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_DOWNLINK_BYTES = "DownlinkBytes";
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_DRIVER_FILTERED = "DriverFiltered";
	public static String PROP_A_C_L_DENIED = "ACLDenied";
	public static String PROP_DATA_SERVICE_REQUEST = "DataServiceRequest";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_EID = "Eid";


	// constructors
	public BaseTPfUtL3Data () {
		// Every constructor calls initialize last, after any id and ne id are set, so an override
		// sees those values.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfUtL3Data (Long id) {
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for primary key and ne id
	 */
	public BaseTPfUtL3Data (
			Long id,
			Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	/**
	 * Empty hook; an override runs inside the base constructor, before the subclass's own field
	 * initializers have run.
	 */
	protected void initialize () {}



	// fields
	private Long _id;
	private Long _neId;
	private Long _eId;
	/**
	 * Start and end times are held twice, as Long here and as String in the two fields below;
	 * nothing in this class keeps the pairs in step.
	 */
	private Long _pfStartTime;
	private Long _pfEndTime;
	private String _pfStartTime2;
	private String _pfEndTime2;
	private Long _pCNumber;
	private Long _driverFiltered;
	private Long _aCLDenied;
	private Long _downlinkPackets;
	private Long _downlinkBytes;
	private Long _uplinkPackets;
	private Long _uplinkBytes;
	private Long _dataServiceRequest;
	private Long _dataServiceResponse;
	private Long _filterDenied;
	private Long _userNumber;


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
		this._id = id;
		// Puts the cache back to its sentinel so the next hashCode call recomputes it from the new
		// id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Long getNeId () {
		return _neId;
	}

	public void setNeId (Long neId) {
		this._neId = neId;
	}



	public Long getEid () {
		return _eId;
	}

	public void setEid (Long eid) {
		this._eId = eid;
	}



	public Long getPfStartTime () {
		return _pfStartTime;
	}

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

	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}



	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}



	public Long getPCNumber () {
		return _pCNumber;
	}

	public void setPCNumber (Long PCNumber) {
		this._pCNumber = PCNumber;
	}



	public Long getDriverFiltered () {
		return _driverFiltered;
	}

	public void setDriverFiltered (Long driverFiltered) {
		this._driverFiltered = driverFiltered;
	}



	public Long getACLDenied () {
		return _aCLDenied;
	}

	public void setACLDenied (Long ACLDenied) {
		this._aCLDenied = ACLDenied;
	}



	public Long getDownlinkPackets () {
		return _downlinkPackets;
	}

	public void setDownlinkPackets (Long downlinkPackets) {
		this._downlinkPackets = downlinkPackets;
	}



	public Long getDownlinkBytes () {
		return _downlinkBytes;
	}

	public void setDownlinkBytes (Long downlinkBytes) {
		this._downlinkBytes = downlinkBytes;
	}



	public Long getUplinkPackets () {
		return _uplinkPackets;
	}

	public void setUplinkPackets (Long uplinkPackets) {
		this._uplinkPackets = uplinkPackets;
	}



	public Long getUplinkBytes () {
		return _uplinkBytes;
	}

	public void setUplinkBytes (Long uplinkBytes) {
		this._uplinkBytes = uplinkBytes;
	}



	public Long getDataServiceRequest () {
		return _dataServiceRequest;
	}

	public void setDataServiceRequest (Long dataServiceRequest) {
		this._dataServiceRequest = dataServiceRequest;
	}



	public Long getDataServiceResponse () {
		return _dataServiceResponse;
	}

	public void setDataServiceResponse (Long dataServiceResponse) {
		this._dataServiceResponse = dataServiceResponse;
	}



	public Long getFilterDenied () {
		return _filterDenied;
	}

	public void setFilterDenied (Long filterDenied) {
		this._filterDenied = filterDenied;
	}



	public Long getUserNumber () {
		return _userNumber;
	}

	public void setUserNumber (Long userNumber) {
		this._userNumber = userNumber;
	}


	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Any subclass instance passes this check; only the ids are compared after it.
		if (!(obj instanceof BaseTPfUtL3Data)) return false;
		else {
			BaseTPfUtL3Data t_pf_ut_l3_data = (BaseTPfUtL3Data) obj;
			// A null id on either side gives false, so an object without an id is not equal even
			// to itself; two objects with the same non-null id are equal whatever their other
			// fields hold.
			if (null == this.getId() || null == t_pf_ut_l3_data.getId()) return false;
			else return (this.getId().equals(t_pf_ut_l3_data.getId()));
		}
	}


	/**
	 * Integer.MIN_VALUE marks the cache as empty; a computed hash that happens to equal it is just
	 * recomputed on every call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and nothing is cached, so the result
			// changes once setId gives an id.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: runtime class com.x.Foo with id 42L gives the string "com.x.Foo:42",
				// since a Long of 42 hashes to 42, and that string's hash is cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		// Keeps Object's form, class name, '@' and the hex of hashCode(), which depends on the id
		// once one is set.
		return super.toString();
	}


}
