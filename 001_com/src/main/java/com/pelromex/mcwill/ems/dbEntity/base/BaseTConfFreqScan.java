/*
 * Serializable base for a network element's frequency-scan settings, keyed by its network element
 * id. The constructors assign fields through the setters and then call the initialize hook. equals
 * and hashCode depend only on neid. The hash is cached, and setNeid clears it. The PROP_ constants
 * hold the property names for a subset of the fields, so code can refer to those properties by
 * string.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfFreqScan implements Serializable {
	/**
	 * Static but not final, so any code can reassign these names.
	 */
	public static String PROP_START_FREQ_INDEX = "StartFreqIndex";
	public static String PROP_NEID = "Neid";
	public static String PROP_SCAN_PERIOD = "ScanPeriod";
	public static String PROP_SUPPORT_SYNC_FREQ = "SupportSyncFreq";
	public static String PROP_CONFIG_STATUS = "ConfigStatus";
	public static String PROP_TIME_STAMP = "TimeStamp";
	public static String PROP_SCAN_INTERVAL = "ScanInterval";
	public static String PROP_FREQ_SPAN = "FreqSpan";
	public static String PROP_SUPPORT_FREQ_SCAN = "SupportFreqScan";


	// constructors
	public BaseTConfFreqScan () {
		// Leaves every field null; neid has to be set before the object can equal anything.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfFreqScan (java.lang.Long neid) {
		// Sets only the key; all other settings stay null.
		this.setNeid(neid);
		initialize();
	}

	
	public BaseTConfFreqScan (java.lang.Long neid,
									java.lang.Integer configStatus,
									java.lang.Integer supportFreqScan, 
									java.lang.Integer supportSyncFreq,
								 	java.lang.Long startFreqIndex,
									java.lang.Integer freqSpan,
									java.lang.Integer scanPeriod,
									java.lang.Integer scanInterval,
									java.lang.Integer openSwitch,
									java.lang.Integer nowSwitch,
									java.lang.Integer antennaNum
									  ) {

		// The hashCode field is declared lower down, but instance initializers run before this
		// body, so the reset inside setNeid is not undone afterwards.
		this.setNeid(neid);
		this.setConfigStatus(configStatus);
		this.setSupportFreqScan(supportFreqScan);
		this.setSupportSyncFreq(supportSyncFreq);
		this.setStartFreqIndex(startFreqIndex);
		this.setFreqSpan(freqSpan);
		this.setScanPeriod(scanPeriod);
		this.setScanInterval(scanInterval);
		this.setOpenSwitch(openSwitch);
		this.setNowSwitch(nowSwitch);
		this.setAntennaNum(antennaNum);
		// initialize runs last, so an override sees every field already assigned.
		initialize();
	}

		
	protected void initialize () {
	}
		
	/**
	 * Holds the cached hash; Integer.MIN_VALUE means that none is cached yet.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _neid;

	/**
	 * Return the unique identifier of this class
	 */
	public java.lang.Long getNeid () {
		return _neid;
	}

	/**
	 * Set the unique identifier of this class
	 * @param neid the new ID
	 */
	public void setNeid (java.lang.Long neid) {
		this._neid = neid;
		// Clears the cached hash, because the hash depends on neid.
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private java.lang.Long _timeStamp;
	private java.lang.Integer _configStatus;
	private java.lang.Integer _supportFreqScan;
	private java.lang.Integer _supportSyncFreq;
	private java.lang.Long _startFreqIndex;
	private java.lang.Integer _freqSpan;
	private java.lang.Integer _scanPeriod;
	private java.lang.Integer _scanInterval;
	private java.lang.Integer _openSwitch;
	private java.lang.Integer _nowSwitch; 
	private java.lang.Integer _antennaNum;
	public java.lang.Long getTimeStamp () {
		return _timeStamp;
	}

	
	public void setTimeStamp (java.lang.Long timeStamp) {
		this._timeStamp = timeStamp;
	}
	
	
	public java.lang.Integer getConfigStatus () {
		return _configStatus;
	}

	
	public void setConfigStatus (java.lang.Integer configStatus) {
		this._configStatus = configStatus;
	}
	
	
	public java.lang.Integer getSupportFreqScan () {
		return _supportFreqScan;
	}

	
	public void setSupportFreqScan (java.lang.Integer supportFreqScan) {
		this._supportFreqScan = supportFreqScan;
	}
	
	
	public java.lang.Integer getSupportSyncFreq () {
		return _supportSyncFreq;
	}

	
	public void setSupportSyncFreq (java.lang.Integer supportSyncFreq) {
		this._supportSyncFreq = supportSyncFreq;
	}
	
	
	public java.lang.Long getStartFreqIndex () {
		return _startFreqIndex;
	}

	
	public void setStartFreqIndex(java.lang.Long startFreqIndex) {
		this._startFreqIndex = startFreqIndex;
	}
	
	
	public java.lang.Integer getFreqSpan () {
		return _freqSpan;
	}

	
	public void setFreqSpan(java.lang.Integer freqSpan) {
		this._freqSpan = freqSpan;
	}
	
	
	public java.lang.Integer getScanPeriod () {
		return _scanPeriod;
	}

	
	public void setScanPeriod(java.lang.Integer scanPeriod) {
		this._scanPeriod = scanPeriod;
	}
	
	
	public java.lang.Integer getScanInterval () {
		return _scanInterval;
	}

	
	public void setScanInterval(java.lang.Integer scanInterval) {
		this._scanInterval = scanInterval;
	}
	
	
	public java.lang.Integer getOpenSwitch () {
		return _openSwitch;
	}

	
	public void setOpenSwitch(java.lang.Integer openSwitch) {
		this._openSwitch = openSwitch;
	}

	
	public java.lang.Integer getNowSwitch () {
		return _nowSwitch;
	}

	
	public void setNowSwitch(java.lang.Integer nowSwitch) {
		this._nowSwitch = nowSwitch;
	}

	
	public java.lang.Integer getAntennaNum () {
		return _antennaNum;
	}

	
	public void setAntennaNum (java.lang.Integer antennaNum) {
		this._antennaNum = antennaNum;
	}

		
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfFreqScan)) return false;
		else {
			BaseTConfFreqScan tConfFreqScan = (BaseTConfFreqScan) obj;
			// A null neid on either side makes the objects unequal, even for the same instance.
			if (null == this.getNeid() || null == tConfFreqScan.getNeid()) return false;
			else return (this.getNeid().equals(tConfFreqScan.getNeid()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without a neid the identity hash is returned and left uncached, so it changes after
			// setNeid.
			if (null == this.getNeid()) return super.hashCode();
			else {
				// Example: neid 42 has Long hash 42, giving "<runtime class name>:42"; the
				// subclass name is part of the hashed string.
				String hashStr = this.getClass().getName() + ":" + this.getNeid().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		// Keeps Object's class-and-hash text and adds no field values.
		return super.toString();
	}


}
