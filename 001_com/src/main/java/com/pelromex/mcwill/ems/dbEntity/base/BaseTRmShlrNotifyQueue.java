/*
 * Holds one TRmShlrNotifyQueue row, keyed by a Long btsId rather than an id field, together with
 * four Integer fields and plain accessors. equals and hashCode depend only on btsId. The hash is
 * cached in a field that setBtsId clears. Each constructor calls the overridable initialize hook
 * last, after its setters have run.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTRmShlrNotifyQueue implements Serializable {

	/**
	 * These are capitalized property names. They are public and not final, so they can be
	 * reassigned.
	 */
	public static String PROP_WAIT_DELED = "WaitDeled";
	public static String PROP_PROCESS_UPDATED = "ProcessUpdated";
	public static String PROP_WAIT_UPDATED = "WaitUpdated";
	public static String PROP_BTS_ID = "BtsId";
	public static String PROP_PROCESS_DELED = "ProcessDeled";


	// constructors
	public BaseTRmShlrNotifyQueue () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmShlrNotifyQueue (Long btsId) {
		this.setBtsId(btsId);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTRmShlrNotifyQueue (
		Long btsId,
		Integer waitUpdated,
		Integer waitDeled,
		Integer processUpdated,
		Integer processDeled) {

		this.setBtsId(btsId);
		this.setWaitUpdated(waitUpdated);
		this.setWaitDeled(waitDeled);
		this.setProcessUpdated(processUpdated);
		this.setProcessDeled(processDeled);
		// All five values are set before initialize runs, so an override can read them. It still
		// runs before any subclass field initializers.
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE means no hash is cached. Because the field is not transient, a cached
	 * value travels with the serialized object.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _btsId;

	// fields
	private Integer _waitUpdated;
	private Integer _waitDeled;
	private Integer _processUpdated;
	private Integer _processDeled;



	/**
	 * Return the unique identifier of this class
	 */
	public Long getBtsId () {
		return _btsId;
	}

	/**
	 * Set the unique identifier of this class
	 */
	public void setBtsId (Long btsId) {
		this._btsId = btsId;
		// Clearing the cache keeps the next hashCode in step with the new key.
		this.hashCode = Integer.MIN_VALUE;
	}




	public Integer getWaitUpdated () {
		return _waitUpdated;
	}

	public void setWaitUpdated (Integer waitUpdated) {
		this._waitUpdated = waitUpdated;
	}



	public Integer getWaitDeled () {
		return _waitDeled;
	}

	public void setWaitDeled (Integer waitDeled) {
		this._waitDeled = waitDeled;
	}



	public Integer getProcessUpdated () {
		return _processUpdated;
	}

	public void setProcessUpdated (Integer processUpdated) {
		this._processUpdated = processUpdated;
	}



	public Integer getProcessDeled () {
		return _processDeled;
	}

	public void setProcessDeled (Integer processDeled) {
		this._processDeled = processDeled;
	}



	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTRmShlrNotifyQueue)) return false;
		else {
			BaseTRmShlrNotifyQueue baseTRmShlrNotifyQueue = (BaseTRmShlrNotifyQueue) obj;
			// A null btsId on either side makes the objects unequal, even when obj is this same
			// object.
			if (null == this.getBtsId() || null == baseTRmShlrNotifyQueue.getBtsId()) return false;
			else return (this.getBtsId().equals(baseTRmShlrNotifyQueue.getBtsId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no btsId, the identity hash is returned and not cached, so the value differs
			// once a key is assigned.
			if (null == this.getBtsId()) return super.hashCode();
			else {
				// For a runtime class named Q and btsId 9, Long.hashCode gives 9 and the string is
				// "Q:9". The String hash of that string is stored.
				String hashStr = this.getClass().getName() + ":" + this.getBtsId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Keeps Object's class-name-and-hash text, so neither btsId nor the other fields are
		// shown.
		return super.toString();
	}


}
