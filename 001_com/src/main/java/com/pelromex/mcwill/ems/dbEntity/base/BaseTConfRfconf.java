/*
 * Persistent configuration record holding a Long id, the Long settings CableLoss, Antennapower,
 * PsLoss, Rxsensitivity and Startfreqindex, an Integer config status and a timestamp. Identity
 * rests on the id: equals compares ids, and hashCode caches a value built from the runtime class
 * name and the id, cleared by setId. Each constructor stores its arguments before calling the
 * initialize hook, which subclasses may override.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfRfconf
	implements Serializable
{

	public static String PROP_CABLE_LOSS = "CableLoss";
	public static String PROP_PS_LOSS = "PsLoss";
	public static String PROP_ANTENNAPOWER = "Antennapower";
	public static String PROP_RXSENSITIVITY = "Rxsensitivity";
	public static String PROP_STARTFREQINDEX = "Startfreqindex";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_CONFIGSTATUS = "Configstatus";


	public BaseTConfRfconf ()
	{
		initialize();
	}

	public BaseTConfRfconf (Long id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * Arguments come in a different order from the PROP_ list, but each goes through its own
	 * setter. The timestamp is left null.
	 */
	public BaseTConfRfconf (
		Long id,
		Long cableLoss,
		Long antennapower,
		Long psLoss,
		Long rxsensitivity,
		Integer configstatus,
		Long  startfreqindex)
	{
		this.setId(id);
		this.setCableLoss(cableLoss);
		this.setAntennapower(antennapower);
		this.setPsLoss(psLoss);
		this.setRxsensitivity(rxsensitivity);
		this.setConfigstatus(configstatus);
		this.setStartfreqindex(startfreqindex);
		initialize();
	}

	protected void initialize () {}


	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;
	public Long getId ()
	{
		return _id;
	}
	/**
	 * Clearing the cached hash is required because the id is the only hash input.
	 */
	public void setId (Long _id)
	{
		this._id = _id;
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private Long _cableLoss;
	public Long getCableLoss ()
	{
		return _cableLoss;
	}
	public void setCableLoss (Long cableLoss)
	{
		this._cableLoss = cableLoss;
	}

	private Long _antennapower;
	public Long getAntennapower ()
	{
		return _antennapower;
	}
	public void setAntennapower (Long antennapower)
	{
		this._antennapower = antennapower;
	}

	private Long _psLoss;
	public Long getPsLoss ()
	{
		return _psLoss;
	}
	public void setPsLoss (Long psLoss)
	{
		this._psLoss = psLoss;
	}

	private Long _rxsensitivity;
	public Long getRxsensitivity ()
	{
		return _rxsensitivity;
	}
	public void setRxsensitivity (Long rxsensitivity)
	{
		this._rxsensitivity = rxsensitivity;
	}

	private Long _timestamp;
	public Long getTimestamp ()
	{
		return _timestamp;
	}
	public void setTimestamp (Long _timestamp)
	{
		this._timestamp = _timestamp;
	}

	private Integer _configstatus;
	public Integer getConfigstatus ()
	{
		return _configstatus;
	}
	public void setConfigstatus (Integer configstatus)
	{
		this._configstatus = configstatus;
	}

	private Long _startfreqindex;
	public Long getStartfreqindex ()
	{
		return _startfreqindex;
	}
	public void setStartfreqindex (Long startfreqindex)
	{
		this._startfreqindex = startfreqindex;
	}


	@Override
	public boolean equals (final Object obj)
	{
		if (null == obj) return false;
		// Equality is by non-null id among BaseTConfRfconf instances, so two records with the same
		// id but different settings compare equal.
		if (!(obj instanceof BaseTConfRfconf)) return false;
		else {
			BaseTConfRfconf rfconf = (BaseTConfRfconf) obj;
			if (null == this.getId() || null == rfconf.getId()) return false;
			else return (this.getId().equals(rfconf.getId()));
		}
	}

	@Override
	public int hashCode ()
	{
		if (Integer.MIN_VALUE == this.hashCode) {
			// A record without an id returns its identity hash without caching it. For id 12 the
			// cached value is the String hash of the runtime class name followed by ":12".
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}
	
	
	@Override
	public String toString ()
	{
		// Falls back to Object's form of class name and hash, so no settings are printed.
		return super.toString();
	}


}
