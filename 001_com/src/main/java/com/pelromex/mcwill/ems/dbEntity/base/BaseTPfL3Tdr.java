/*
 * Serializable bean for one record: an id, nullable Long counters (packets, buffer exhaustion,
 * socket errors) and times, and two String time fields, all stored as given. Equality and hashing
 * depend only on the id, and the hash is cached in a field that setId resets. Each constructor
 * sets its key fields first and calls the initialize hook last.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3Tdr 
	implements Serializable {

	// Constructors

	/** default constructor */
	public BaseTPfL3Tdr() {
		initialize();
	}

	/** constructor with key fields */
	public BaseTPfL3Tdr(
		Long id) {

		setId(id);
		// Called last so a subclass override of initialize already sees the id.
		initialize();
	}
	/** constructor with key and network element id */
	public BaseTPfL3Tdr(
		Long id,
		Long neId) {

		setId(id);
		setNeId(neId);
		initialize();
	}

	/**
	 * Empty by default; subclasses may override it to set up state after the key fields are
	 * assigned.
	 */
	protected void initialize () {}

	// Instance Variables

	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	private Long _rxEtherIpPackets;
	private Long _pfEndTime;
	private Long _pfStartTime;
	private Long _bufferExhausted;
	private String _pfEndTime2;
	private Long _neId;

	private String _pfStartTime2;

	private Long _socketError;

	// Property accessors	

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		// The cached hash belongs to the old id, so it is reset to the sentinel here; otherwise a
		// hash-keyed collection would keep seeing the stale value.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getRxEtherIpPackets () {
		return _rxEtherIpPackets;
	}	
	
	public void setRxEtherIpPackets (Long rxEtherIpPackets) {
		this._rxEtherIpPackets = rxEtherIpPackets;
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

	public Long getBufferExhausted () {
		return _bufferExhausted;
	}	
	
	public void setBufferExhausted (Long bufferExhausted) {
		this._bufferExhausted = bufferExhausted;
	}
	
	public String getPfEndTime2 () {
		return _pfEndTime2;
	}	
	
	public void setPfEndTime2 (String pfEndTime2) {
		this._pfEndTime2 = pfEndTime2;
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
		if (!(obj instanceof BaseTPfL3Tdr) ) return false;
		else {
			BaseTPfL3Tdr tPfL3Tdr = (BaseTPfL3Tdr) obj;
			// If either side has a null id the answer is false; only two non-null, equal Long ids
			// make objects equal.
			if (null == this.getId() || null == tPfL3Tdr.getId()) return false;
			else return (this.getId().equals(tPfL3Tdr.getId()));
		}
	}

	public int hashCode () {
		// Integer.MIN_VALUE marks "not computed yet"; any other value is returned directly.
		if (Integer.MIN_VALUE == this.hashCode) {
			// This uncached identity-hash fallback keeps objects without an id distinct in hash
			// collections until an id arrives.
			if (null == this.getId()) return super.hashCode();
			else {
				// Example: id 12 has Long.hashCode 12, so the hash is that of the runtime class
				// name plus ":12".
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Delegates to Object, so no field values appear in the output.
		return super.toString();
	}


	/**
	 * Public, non-final name strings for each property, spelled as in the accessor names.
	 */
	public static String PROP_PF_START_TIME = "PfStartTime";
	public static String PROP_RX_ETHER_IP_PACKETS = "RxEtherIpPackets";
	public static String PROP_BUFFER_EXHAUSTED = "BufferExhausted";
	public static String PROP_PF_END_TIME2 = "PfEndTime2";
	public static String PROP_PF_END_TIME = "PfEndTime";
	public static String PROP_ID = "Id";
	public static String PROP_PF_START_TIME2 = "PfStartTime2";
	public static String PROP_NE_ID = "NeId";
	public static String PROP_SOCKET_ERROR = "SocketError";

}
