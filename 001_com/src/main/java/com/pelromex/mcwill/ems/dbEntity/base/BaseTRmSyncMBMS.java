package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Sync state (Status) of one kind of data, the id being its table code; equality and hash go by
 * the id alone.
 */
public abstract class BaseTRmSyncMBMS implements Serializable {

	public static String PROP_ID = "Id";
	public static String PROP_STATUS = "Status";
	public static String PROP_TIMESTAMP = "Timestamp";

	// constructors
	public BaseTRmSyncMBMS () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmSyncMBMS (Long id) {
		this.setId(id);
		initialize();
	}

	protected void initialize () {}

	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed. An object without an id is not cached,
	 * so it falls back to identity each time.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Integer _status;
	private Long _timestamp;

	public Long getId () {
		return _id;
	}

	public void setId (Long id) {
		this._id = id;
		// A new id must give a new hash, so the cached one is dropped.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Integer getStatus () {
		return _status;
	}

	public void setStatus (Integer status) {
		this._status = status;
	}

	public Long getTimestamp () {
		return _timestamp;
	}

	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}

	public boolean equals (Object obj) {
		if (null == obj) return false;
		// Only TRmSyncMBMS instances can be equal.
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.TRmSyncMBMS)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.TRmSyncMBMS o = (com.pelromex.mcwill.ems.dbEntity.TRmSyncMBMS) obj;
			// An object with no id is unequal to everything, including another object with no id.
			if (null == this.getId() || null == o.getId()) return false;
			else return (this.getId().equals(o.getId()));
		}
	}

	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name goes into the hash, so the same id in two classes hashes
				// differently.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}
}
