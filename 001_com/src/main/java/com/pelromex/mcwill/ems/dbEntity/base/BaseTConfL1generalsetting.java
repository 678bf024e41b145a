/*
 * Persistent L1 general settings record keyed by a Long id, holding sync source, GPS offset,
 * timestamp, config status and antenna mask values. Constructors fill the id and, in the full
 * form, every field except the timestamp, then call the empty initialize() hook. Equality and a
 * cached hash depend only on the id, so only setId resets the cache.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfL1generalsetting implements Serializable {

	/**
	 * Property names as strings, each matching a getter and setter name without its get or set
	 * prefix.
	 */
	public static String PROP_GPS_OFFSET = "GpsOffset";
	public static String PROP_SYNC_SRC = "SyncSrc";
	public static String PROP_ANTENNA_MASK = "AntennaMask";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	// constructors
	public BaseTConfL1generalsetting() {
		initialize();
	}

	public BaseTConfL1generalsetting(Long id) {
		setId(id);
		initialize();
	}
	
	/**
	 * Arguments are positional, with synsrc before gpsoffset. The timestamp is not set here and
	 * stays null until setTimestamp is called.
	 */
	public BaseTConfL1generalsetting(Long id,Long synsrc, Long gpsoffset, Integer configstatus, Long antennamask) {
		setId(id);
		setSyncSrc(synsrc);
		setGpsOffset(gpsoffset);
		setConfigstatus(configstatus);
		setAntennaMask(antennamask);
		initialize();
	}

	protected void initialize() {
	}

	/**
	 * Integer.MIN_VALUE means no hash is cached yet; setId restores it.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private Long _syncSrc;
	private Long _gpsOffset;
	private Long _timestamp;
	private Integer _configstatus;
	private Long _antennaMask;

	public Long getId() {
		return _id;
	}

	public void setId(Long id) {
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getSyncSrc() {
		return _syncSrc;
	}

	public void setSyncSrc(Long syncSrc) {
		this._syncSrc = syncSrc;
	}

	public Long getGpsOffset() {
		return _gpsOffset;
	}

	public void setGpsOffset(Long gpsOffset) {
		this._gpsOffset = gpsOffset;
	}

	public Long getTimestamp() {
		return _timestamp;
	}

	public void setTimestamp(Long timestamp) {
		this._timestamp = timestamp;
	}

	public Integer getConfigstatus() {
		return _configstatus;
	}

	public void setConfigstatus(Integer configstatus) {
		this._configstatus = configstatus;
	}

	public Long getAntennaMask() {
		return _antennaMask;
	}

	public void setAntennaMask(Long antennaMask) {
		this._antennaMask = antennaMask;
	}

	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (!(obj instanceof BaseTConfL1generalsetting)) {
			return false;
		}
		else {
			BaseTConfL1generalsetting tConfL1generalsetting = (BaseTConfL1generalsetting)obj;
			// A missing id on either side means not equal, so unsaved records never match, even
			// themselves.
			if (null == this.getId() || null == tConfL1generalsetting.getId()) {
				return false;
			}
			else {
				return (this.getId().equals(tConfL1generalsetting.getId()));
			}
		}
	}

	public int hashCode() {
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) {
				return super.hashCode();
			}
			else {
				// For id 5 the string hashed is the runtime class name plus ":5", since a Long of
				// 5 hashes to 5.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString() {
		return super.toString();
	}
}
