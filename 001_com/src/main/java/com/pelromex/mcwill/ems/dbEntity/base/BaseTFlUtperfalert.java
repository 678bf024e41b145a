package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent base for a performance alert row; six fields have a constructor of their own and
 * identity is the primary key.
 */
public abstract class BaseTFlUtperfalert  implements Serializable {

	public static String PROP_SEVERITY = "Severity";
	public static String PROP_STATUS = "Status";
	public static String PROP_TIME = "Time";
	public static String PROP_CLEARID = "Clearid";
	public static String PROP_FAULT_TYPE = "FaultType";
	public static String PROP_EID = "Eid";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_TABLE_ID = "TableId";
	public static String PROP_CONTENT = "Content";
	public static String PROP_ID = "Id";
	public static String PROP_NE_ID = "NeId";


	// constructors
	public BaseTFlUtperfalert () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlUtperfalert (Long id) {
		// The id is set before the subclass hook runs.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTFlUtperfalert (
		Long id,
		Long time,
		Long timestamp,
		String content,
		Long neId,
		Long eid) {

		// All required fields are set before initialize(), so a subclass hook sees a fully
		// populated object; setId also resets the cached hash.
		this.setId(id);
		this.setTime(time);
		this.setTimestamp(timestamp);
		this.setContent(content);
		this.setNeId(neId);
		this.setEid(eid);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Sentinel MIN_VALUE marks the cached hash as stale or not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;


	// fields
	private Long _clearid;

	private Long _time;

	private Integer _status;

	private Long _timestamp;

	private String _content;

	private Long _tableId;

	private Integer _severity;

	private Long _neId;

	private Long _eid;

	private Integer _faultType;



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
		// A new id must drop the cached hash, or hashed collections would hold the object under
		// the old key.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: CLEARID
	 */
	public Long getClearid () {
		return _clearid;
	}

	/**
	 * Set the value related to the column: CLEARID
	 * @param clearid the CLEARID value
	 */
	public void setClearid (Long clearid) {
		this._clearid = clearid;
	}





	/**
	 * Return the value associated with the column: TIME
	 */
	public Long getTime () {
		return _time;
	}

	/**
	 * Set the value related to the column: TIME
	 * @param time the TIME value
	 */
	public void setTime (Long time) {
		this._time = time;
	}





	/**
	 * Return the value associated with the column: STATUS
	 */
	public Integer getStatus () {
		return _status;
	}

	/**
	 * Set the value related to the column: STATUS
	 * @param status the STATUS value
	 */
	public void setStatus (Integer status) {
		this._status = status;
	}





	/**
	 * Return the value associated with the column: TIMESTAMP
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: TIMESTAMP
	 * @param timestamp the TIMESTAMP value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}





	/**
	 * Return the value associated with the column: CONTENT
	 */
	public String getContent () {
		return _content;
	}

	/**
	 * Set the value related to the column: CONTENT
	 * @param content the CONTENT value
	 */
	public void setContent (String content) {
		this._content = content;
	}





	/**
	 * Return the value associated with the column: TABLE_ID
	 */
	public Long getTableId () {
		return _tableId;
	}

	/**
	 * Set the value related to the column: TABLE_ID
	 * @param tableId the TABLE_ID value
	 */
	public void setTableId (Long tableId) {
		this._tableId = tableId;
	}





	/**
	 * Return the value associated with the column: SEVERITY
	 */
	public Integer getSeverity () {
		return _severity;
	}

	/**
	 * Set the value related to the column: SEVERITY
	 * @param severity the SEVERITY value
	 */
	public void setSeverity (Integer severity) {
		this._severity = severity;
	}





	/**
	 * Return the value associated with the column: NE_ID
	 */
	public Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value related to the column: NE_ID
	 * @param neId the NE_ID value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}





	/**
	 * Return the value associated with the column: EID
	 */
	public Long getEid () {
		return _eid;
	}

	/**
	 * Set the value related to the column: EID
	 * @param eid the EID value
	 */
	public void setEid (Long eid) {
		this._eid = eid;
	}





	/**
	 * Return the value associated with the column: FAULT_TYPE
	 */
	public Integer getFaultType () {
		return _faultType;
	}

	/**
	 * Set the value related to the column: FAULT_TYPE
	 * @param faultType the FAULT_TYPE value
	 */
	public void setFaultType (Integer faultType) {
		this._faultType = faultType;
	}







	/**
	 * Identity is the id alone: alerts without ids are never equal, and other fields are ignored.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlUtperfalert)) return false;
		else {
			BaseTFlUtperfalert tFlUtperfalert = (BaseTFlUtperfalert) obj;
			if (null == this.getId() || null == tFlUtperfalert.getId()) return false;
			else return (this.getId().equals(tFlUtperfalert.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id the identity hash is returned each time and nothing is cached.
			if (null == this.getId()) return super.hashCode();
			else {
				// Class name plus the id's hash, e.g. "...TFlUtperfalert:42", which is then hashed
				// and stored.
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
