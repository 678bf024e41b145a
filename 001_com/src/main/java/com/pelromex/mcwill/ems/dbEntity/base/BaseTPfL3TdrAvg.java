/*
 * Serializable bean for one record with the same fields as its sibling beans: an id, nullable Long
 * counters and times, and String forms of the start and end time. The setters just store values,
 * except setId, which also clears the cached hash. equals and hashCode both key on the id, so two
 * instances with the same non-null id are interchangeable in hash-based collections.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTPfL3TdrAvg 
	implements Serializable {

	// Constructors

	/** default constructor */
	public BaseTPfL3TdrAvg() {
		initialize();
	}

	/** constructor with key fields */
	public BaseTPfL3TdrAvg(
		Long id) {

		setId(id);
		// Key assignment comes before the hook, so an overriding initialize can rely on the id.
		initialize();
	}
	/** constructor with key and network element id */
	public BaseTPfL3TdrAvg(
		Long id,
		Long neId) {

		setId(id);
		setNeId(neId);
		// Both key and network element id are in place before initialize runs.
		initialize();
	}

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

	/**
	 * Like every field apart from the hash cache, this starts as null until a setter or the
	 * constructors assign it.
	 */
	private Long _socketError;

	// Property accessors	

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		// Resetting to Integer.MIN_VALUE forces hashCode to recompute from the new id on its next
		// call.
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
		if (!(obj instanceof BaseTPfL3TdrAvg) ) return false;
		else {
			BaseTPfL3TdrAvg tPfL3TdrAvg = (BaseTPfL3TdrAvg) obj;
			// An instance of any subclass counts as a candidate, but a null id on either side
			// gives false.
			if (null == this.getId() || null == tPfL3TdrAvg.getId()) return false;
			else return (this.getId().equals(tPfL3TdrAvg.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// No id yet: the identity hash is returned without caching, so it differs from the
			// value computed after an id is assigned.
			if (null == this.getId()) return super.hashCode();
			else {
				// For id 3, Long.hashCode is 3, giving the runtime class name plus ":3"; the
				// String hash of that text is cached.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// The default Object form, class name and identity hash in hex.
		return super.toString();
	}


	/**
	 * Property names as strings, one per accessor pair, including Id and NeId.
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
