/*
 * Serializable base record keyed by a Long id, with a parent id, two Integer index values and a
 * timestamp. Each constructor sets fields through the setters and then calls the empty initialize
 * hook. Identity comes from the id alone: equals and hashCode read only getId, and setId clears
 * the cached hash.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfSubAirlinkRrch  implements Serializable
{
	/**
	 * Property-name strings, each matching its getter suffix, for example Rrchtsindex for
	 * getRrchtsindex.
	 */
	public static String PROP_RRCHTSINDEX = "Rrchtsindex";
	public static String PROP_PARENTID = "Parentid";
	public static String PROP_RRCHSCGINDEX = "Rrchscgindex";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	// constructors
	public BaseTConfSubAirlinkRrch() 
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSubAirlinkRrch(Long id)
	{
		this.setId(id);
		initialize();
	}

	public BaseTConfSubAirlinkRrch(
		Long id,
		Integer rrchtsindex,
		Integer rrchscgindex,
		Long parentid) 
	{
		this.setId(id);
		this.setRrchtsindex(rrchtsindex);
		this.setRrchscgindex(rrchscgindex);
		this.setParentid(parentid);
		// initialize runs after the setters, so an override sees the values passed in.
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
		// Restores the MIN_VALUE sentinel so the next hashCode call derives the hash again from
		// the new id.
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
		if (!(obj instanceof BaseTConfSubAirlinkRrch))
			return false;
		else
		{
			BaseTConfSubAirlinkRrch rrch = (BaseTConfSubAirlinkRrch) obj;
			// Returns true only when both ids are non-null and equal; every other case reaches the
			// final false.
			if (null != this.getId() && null != rrch.getId())
			{
				return (this.getId().equals(rrch.getId()));
			}
		}

		return false;
	}


	public int hashCode ()
	{
		// MIN_VALUE means no cached value. With a null id the identity hash is returned and not
		// cached. For id 5 the cached hash is that of the runtime class name followed by ":5".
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
