/*
 * Serializable base record identified by a Long id, with a parent id, a timestamp and two Double
 * values named W0I and W0Q. The constructors apply the setters and then call the empty initialize
 * hook. Only the id drives equals and hashCode, and setId clears the cached hash.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfSubAirlinkW0  implements Serializable
{
	/**
	 * Property-name strings, each matching a getter suffix, such as W0Q for getW0Q.
	 */
	public static String PROP_W0I = "W0I";
	public static String PROP_PARENTID = "Parentid";
	public static String PROP_W0Q = "W0Q";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	// constructors
	public BaseTConfSubAirlinkW0() 
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSubAirlinkW0(Long id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * Full-field constructor. The timestamp stays null, and initialize runs after the setters.
	 */
	public BaseTConfSubAirlinkW0(
		Long id,
		Long parentid,
		Double w0I,
		Double w0Q) 
	{
		this.setId(id);
		this.setParentid(parentid);
		this.setW0I(w0I);
		this.setW0Q(w0Q);
		initialize();
	}

	protected void initialize () {}


	// fields
	private int hashCode = Integer.MIN_VALUE;
	private Long _id;
	private Long _parentid;
	private Long _timestamp;
	private Double _w0I;
	private Double _w0Q;

	public Long getId()
	{
		return _id;
	}
	public void setId(Long _id)
	{
		this._id = _id;
		// Clears the cached hash to its sentinel so hashCode reflects the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Long getParentid()
	{
		return _parentid;
	}
	public void setParentid(Long _parentid)
	{
		this._parentid = _parentid;
	}

	public Long getTimestamp()
	{
		return _timestamp;
	}
	public void setTimestamp(Long _timestamp)
	{
		this._timestamp = _timestamp;
	}

	public Double getW0I()
	{
		return _w0I;
	}
	public void setW0I(Double _w0I)
	{
		this._w0I = _w0I;
	}

	public Double getW0Q()
	{
		return _w0Q;
	}
	public void setW0Q(Double _w0Q)
	{
		this._w0Q = _w0Q;
	}
	
	public boolean equals (Object obj)
	{
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfSubAirlinkW0))
			return false;
		else
		{
			BaseTConfSubAirlinkW0 w0 = (BaseTConfSubAirlinkW0) obj;
			// Equal only when both ids are non-null and equal; any other case falls through to
			// false.
			if (null != this.getId() && null != w0.getId())
			{
				return (this.getId().equals(w0.getId()));
			}
		}

		return false;
	}


	public int hashCode ()
	{
		// Caches on first use once an id exists. A null id returns the identity hash without
		// caching. For id 3 the cached value is the String hash of the runtime class name plus
		// ":3".
		if (Integer.MIN_VALUE == this.hashCode)
		{
			if (null == this.getId())
				return super.hashCode();
			else
			{
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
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
