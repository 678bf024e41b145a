/*
 * Persistent record with a Long id, a parent id, a Bwclassi value and a timestamp, whose equality
 * and hash depend on the id only. The hash is cached and cleared whenever setId runs. Constructors
 * store their arguments and then call the overridable initialize hook.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfRespolicyBw
	implements Serializable
{

	public static String PROP_PARENTID = "Parentid";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_BWCLASSI = "Bwclassi";
	public static String PROP_ID = "Id";


	public BaseTConfRespolicyBw ()
	{
		initialize();
	}

	public BaseTConfRespolicyBw (Long id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * The timestamp is not an argument and stays null until it is set.
	 */
	public BaseTConfRespolicyBw (
		Long id,
		Long parentid,
		Integer bwclassi)
	{
		this.setId(id);
		this.setParentid(parentid);
		this.setBwclassi(bwclassi);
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
	 * Clearing the cache here is needed because hashCode is built from the id alone.
	 */
	public void setId (Long _id)
	{
		this._id = _id;
		this.hashCode = Integer.MIN_VALUE;
	}

	// fields
	private Long _parentid;
	public Long getParentid ()
	{
		return _parentid;
	}
	public void setParentid (Long _parentid)
	{
		this._parentid = _parentid;
	}

	private Integer _bwclassi;
	public Integer getBwclassi ()
	{
		return _bwclassi;
	}
	public void setBwclassi (Integer _bwclassi)
	{
		this._bwclassi = _bwclassi;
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


    @Override
	public boolean equals (final Object obj)
	{
		if (null == obj) return false;
		// Matches any BaseTConfRespolicyBw with the same non-null id; parentid and the other
		// fields play no part.
		if (!(obj instanceof BaseTConfRespolicyBw)) return false;
		else {
			BaseTConfRespolicyBw respolicyBw = (BaseTConfRespolicyBw) obj;
			if (null == this.getId() || null == respolicyBw.getId()) return false;
			else return (this.getId().equals(respolicyBw.getId()));
		}
	}

    @Override
	public int hashCode ()
	{
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is returned uncached. For id 3 the cached value is the
			// String hash of the runtime class name followed by ":3".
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
		return super.toString();
	}


}
