/*
 * Serializable base record identified by a Long id, holding a parent id, two Integer index values
 * and a timestamp. The constructors assign through the setters and call the empty initialize hook
 * last, so a subclass override sees the given fields. equals and hashCode depend only on getId.
 * setId resets the cached hash, so changing the id changes the key the object hashes to.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfSubAirlinkRrchN1  implements Serializable
{
	/**
	 * Property-name strings that match the getter suffixes, such as Parentid for getParentid.
	 */
	public static String PROP_RRCHTSINDEX = "Rrchtsindex";
	public static String PROP_PARENTID = "Parentid";
	public static String PROP_RRCHSCGINDEX = "Rrchscgindex";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	// constructors
	public BaseTConfSubAirlinkRrchN1() 
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSubAirlinkRrchN1(Long id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * Full-field constructor. It leaves the timestamp null, so it must be set separately if
	 * needed.
	 */
	public BaseTConfSubAirlinkRrchN1(
		Long id,
		Integer rrchtsindex,
		Integer rrchscgindex,
		Long parentid) 
	{
		this.setId(id);
		this.setRrchtsindex(rrchtsindex);
		this.setRrchscgindex(rrchscgindex);
		this.setParentid(parentid);
		initialize();
	}

	protected void initialize () {}


	// fields
	private int hashCode = Integer.MIN_VALUE;
	private Long _id;
	private Integer _rrchtsindex;
	private Integer _rrchscgindex;
	private Long _parentid;
	private Long _timestamp;

	public Long getId()
	{
		return _id;
	}
	public void setId(Long _id)
	{
		this._id = _id;
		// Returns the cache to its MIN_VALUE sentinel so hashCode recomputes it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}

	public Integer getRrchtsindex()
	{
		return _rrchtsindex;
	}
	public void setRrchtsindex(Integer _rrchtsindex)
	{
		this._rrchtsindex = _rrchtsindex;
	}

	public Integer getRrchscgindex()
	{
		return _rrchscgindex;
	}
	public void setRrchscgindex(Integer _rrchscgindex)
	{
		this._rrchscgindex = _rrchscgindex;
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
	
	public boolean equals (Object obj)
	{
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfSubAirlinkRrchN1))
			return false;
		else
		{
			BaseTConfSubAirlinkRrchN1 rrchN1 = (BaseTConfSubAirlinkRrchN1) obj;
			// Equality needs a non-null id on both sides with equal values; otherwise the result
			// is false.
			if (null != this.getId() && null != rrchN1.getId())
			{
				return (this.getId().equals(rrchN1.getId()));
			}
		}

		return false;
	}


	public int hashCode ()
	{
		// Computed once per id and cached, unless the id is null, in which case the identity hash
		// is returned each time. For id 12 the cached value is the String hash of the runtime
		// class name plus ":12".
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
