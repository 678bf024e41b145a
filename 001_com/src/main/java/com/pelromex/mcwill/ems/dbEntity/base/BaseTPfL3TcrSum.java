/*
 * Holds one record as a serializable bean: an id plus nullable Long counters and times and two
 * String time fields, whose setters store exactly what they are given. Identity rests on the id
 * alone: equals compares ids, and hashCode is built from the runtime class name and id and cached
 * until setId changes the id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3TcrSum 
	implements Serializable {

	// Constructors

	/** default constructor */
	public BaseTPfL3TcrSum() {
		initialize();
	}

	/** constructor with key fields */
	public BaseTPfL3TcrSum(
		Long id) {

		setId(id);
		// Runs after setId, so an overriding initialize already sees the key.
		initialize();
	}
	/** constructor with key and network element id */
	public BaseTPfL3TcrSum(
		Long id,
		Long neId) {

		setId(id);
		setNeId(neId);
		// The network element id is set before the hook too, so initialize sees both values.
		initialize();
	}

	protected void initialize () {}

	// Instance Variables

	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	private Long _pfEndTime;
	private Long _pfStartTime;
	private String _pfEndTime2;
	private Long _rxUDPPackets;
	private Long _neId;

	private String _pfStartTime2;

	private Long _socketError;

	// Property accessors	

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		// Puts the MIN_VALUE sentinel back so the next hashCode call rebuilds the hash from the
		// new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getPfEndTime () {
		return _pfEndTime;
	}	
	
	public void setPfEndTime (Long pfEndTime) {
		this._pfEndTime = pfEndTime;
	}

	public Long getPfStartTime () {
		return _pfStartTime;
	}	
	
	public void setPfStartTime (Long pfStartTime) {
		this._pfStartTime = pfStartTime;
	}
	
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}	
	
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
	}
	
	public Long getRxUDPPackets () {
		return _rxUDPPackets;
	}	
	
	public void setRxUDPPackets (Long rxUDPPackets) {
		this._rxUDPPackets = rxUDPPackets;
	}
	
	public Long getNeId () {
		return _neId;
	}	
	
	public void setNeId (Long neId) {
		this._neId = neId;
	}
	
	public String getPfStartTime2 () {
		return _pfStartTime2;
	}	
	
	public void setPfStartTime2 (String pfStartTime2) {
		this._pfStartTime2 = pfStartTime2;
	}	
	
	public Long getSocketError () {
		return _socketError;
	}	
	
	public void setSocketError (Long socketError) {
		this._socketError = socketError;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3TcrSum) ) return false;
		else {
			BaseTPfL3TcrSum tPfL3TcrSum = (BaseTPfL3TcrSum) obj;
			// Returns false when either id is null, so objects lacking an id never compare equal;
			// otherwise Long.equals decides.
			if (null == this.getId() || null == tPfL3TcrSum.getId()) return false;
			else return (this.getId().equals(tPfL3TcrSum.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned and nothing is cached, so the value
			// changes once an id is set.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 7, Long.hashCode gives 7, so the string is the runtime class name
				// followed by ":7", and its String hash is stored.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Object.toString gives the class name and identity hash, not field values.
		return super.toString();
	}


	/**
	 * Property name strings matching the accessor names without get or set.
	 */
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_RX_U_D_P_PACKETS = "RxUDPPackets";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_SOCKET_ERROR = "SocketError";

}
