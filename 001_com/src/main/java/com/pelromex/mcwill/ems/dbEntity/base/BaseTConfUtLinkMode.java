/*
 * Holds a link mode value keyed by a Long eid, as a serializable base for a persistent entity.
 * Equality and hashing rest on eid alone, and hashCode caches its result until setEid clears the
 * cache. Constructors set fields first, then call initialize, an empty hook subclasses may
 * override.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfUtLinkMode implements Serializable
{
	public static String PROP_EID = "Eid";
	public static String PROP_LINK_MODE = "LinkMode";


	// constructors
	public BaseTConfUtLinkMode()
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfUtLinkMode(java.lang.Long eid)
	{
		this.setEid(eid);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTConfUtLinkMode(
		java.lang.Long eid,
		java.lang.Integer linkMode)
	{

		this.setEid(eid);
		this.setLinkMode(linkMode);
		initialize();
	}

	protected void initialize()
	{}


	/**
	 * Integer.MIN_VALUE marks the hash as not yet computed; setEid resets it so a changed key
	 * yields a new hash.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private java.lang.Long _eid;

	// fields 
	private java.lang.Integer _linkMode;


	public java.lang.Long getEid () 
	{
		return _eid;
	}

	/**
	 * Set the unique identifier of this class
	 * @param eid the new ID
	 */
	public void setEid (java.lang.Long eid) 
	{
		this._eid = eid;
		this.hashCode = Integer.MIN_VALUE;
	}

	/**
	 * Return the linkMode value
	 */
	public java.lang.Integer getLinkMode () 
	{
		return _linkMode;
	}

	/**
	 * Set the linkMode value
	 * @param linkMode the linkMode value
	 */
	public void setLinkMode (java.lang.Integer linkMode) 
	{
		this._linkMode = linkMode;
	}







	public boolean equals (Object obj) 
	{
		if (null == obj) return false;
		if (!(obj instanceof BaseTConfUtLinkMode)) return false;
		else 
		{
			BaseTConfUtLinkMode tConfUtLinkMode = (BaseTConfUtLinkMode) obj;
			// An object without an eid equals no other object.
			if (null == this.getEid() || null == tConfUtLinkMode.getEid()) return false;
			else return (this.getEid().equals(tConfUtLinkMode.getEid()));
		}
	}

	public int hashCode () 
	{
		if (Integer.MIN_VALUE == this.hashCode)
		{
			// Without an eid the identity hash is returned uncached, so a later setEid still takes
			// effect.
			if (null == this.getEid()) return super.hashCode();
			else 
			{
				// Class name joined to the eid hash, e.g. eid 7 gives "<class name>:7", so objects
				// of different subclasses with the same eid usually hash differently.
				String hashStr = this.getClass().getName() + ":" + this.getEid().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


 public String toString () 
 {
    return super.toString();
 }


}
