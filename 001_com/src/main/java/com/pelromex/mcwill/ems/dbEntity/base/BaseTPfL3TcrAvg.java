package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * This is an object that contains data related to the TPfL3TcrAvg entity.
 */

public abstract class BaseTPfL3TcrAvg  implements Serializable {

	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_RX_U_D_P_PACKETS = "RxUDPPackets";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_SOCKET_ERROR = "SocketError";


	// constructors
	public BaseTPfL3TcrAvg () {
		// Every constructor ends by calling initialize, so a subclass can set defaults in one
		// place.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTPfL3TcrAvg (Long id) {
		// The id goes through setId rather than the field, so the cached hash is reset along with
		// it.
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTPfL3TcrAvg (
		Long id,
		Long neId) {

		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	protected void initialize () {}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; a real hash equal to it is simply
	 * recomputed on each call.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;


	// fields
	private Long _pfEndTime;
	private Long _pfStartTime;
	private String _pfEndTime2;
	private Long _rxUDPPackets;
	private Long _neId;
	private String _pfStartTime2;
	private Long _socketError;




	/**
	 * Return the unique identifier of this class
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setId (Long id) {
		this._id = id;
		// Clears the cached hash so the next hashCode call reflects the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Long getPfEndTime () {
		return _pfEndTime;
	}

	/**
	 * Set the value of the PfEndTime property
	 * @param pfEndTime the PfEndTime value
	 */
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}




	public Long getPfStartTime () {
		return _pfStartTime;
	}

	/**
	 * Set the value of the PfStartTime property
	 * @param pfStartTime the PfStartTime value
	 */
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}




	public String getPfEndTime2 () {
		return _pfEndTime2;
	}

	/**
	 * Set the value of the PfEndTime2 property
	 * @param pfEndTime2 the PfEndTime2 value
	 */
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}




	public Long getRxUDPPackets () {
		return _rxUDPPackets;
	}

	/**
	 * Set the value of the RxUDPPackets property
	 * @param rxUDPPackets the RxUDPPackets value
	 */
	public void setRxUDPPackets (Long rxUDPPackets) {
		this._rxUDPPackets = rxUDPPackets;
	}




	public Long getNeId () {
		return _neId;
	}

	/**
	 * Set the value of the NeId property
	 * @param neId the NeId value
	 */
	public void setNeId (Long neId) {
		this._neId = neId;
	}




	public String getPfStartTime2 () {
		return _pfStartTime2;
	}

	/**
	 * Set the value of the PfStartTime2 property
	 * @param pfStartTime2 the PfStartTime2 value
	 */
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}




	public Long getSocketError () {
		return _socketError;
	}

	/**
	 * Set the value of the SocketError property
	 * @param socketError the SocketError value
	 */
	public void setSocketError (Long socketError) {
		this._socketError = socketError;
	}







	public boolean equals (Object obj) {
		if ( null == obj ) return false;
		if (!(obj instanceof BaseTPfL3TcrAvg)) return false;
		else {
			BaseTPfL3TcrAvg TPfL3TcrAvg = (BaseTPfL3TcrAvg) obj;
			// Two objects without ids are never equal, not even an object compared with itself, so
			// unsaved instances never match each other.
			if ( null == this.getId() || null == TPfL3TcrAvg.getId() ) return false;
			else return (this.getId().equals(TPfL3TcrAvg.getId()));
		}
	}

	public int hashCode () {
		if ( Integer.MIN_VALUE == this.hashCode ) {
			// Without an id, the identity hash is returned uncached, so the hash changes once an
			// id is assigned; an unsaved object put in a HashSet is lost after it is saved.
			if ( null == this.getId() ) return super.hashCode();
			else {
				// The runtime class name is part of the hash, so subclasses with the same id hash
				// differently even though equals treats them alike.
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
