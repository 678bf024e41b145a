/*
 * Serializable base record identified by a Long id, holding a parent id, a timestamp and two
 * Integer scale values named BchScale and TchScale. The constructors go through the setters and
 * then call initialize, an empty hook for subclasses. equals and hashCode look only at the id. Any
 * id change made through setId clears the cached hash, so the hash follows the current id.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

public abstract class BaseTConfSubAirlinkTch  implements Serializable
{
	/**
	 * Property-name strings matching the getter suffixes, for example TchScale for getTchScale.
	 */
	public static String PROP_PARENTID = "Parentid";
	public static String PROP_BCH_SCALE = "BchScale";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_TCH_SCALE = "TchScale";
	// constructors
	public BaseTConfSubAirlinkTch() 
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTConfSubAirlinkTch(Long id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * Full-field constructor, with the timestamp left null. initialize is called after the
	 * setters.
	 */
	public BaseTConfSubAirlinkTch(
		Long id,
		Long parentid,
		Integer bchScale,
		Integer tchScale) 
	{
		this.setId(id);
		this.setParentid(parentid);
		this.setBchScale(bchScale);
		this.setTchScale(tchScale);
		initialize();
	}

	protected void initialize () {}


	// fields
	private int hashCode = Integer.MIN_VALUE;
	private Long _id;
	private Long _parentid;
	private Long _timestamp;
	private Integer _bchScale;
	private Integer _tchScale;

	public Long getId()
	{
		return _id;
	}
	public void setId(Long _id)
	{
		this._id = _id;
		// Sets the cache back to the sentinel, forcing hashCode to rebuild it from this id.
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

	public Integer getBchScale()
	{
		return _bchScale;
	}
	public void setBchScale(Integer _bchScale)
	{
		this._bchScale = _bchScale;
	}

	public Integer getTchScale()
	{
		return _tchScale;
	}
	public void setTchScale(Integer _tchScale)
	{
		this._tchScale = _tchScale;
	}
	
	public boolean equals (Object obj)
	{
		if (null == obj)
			return false;
		if (!(obj instanceof BaseTConfSubAirlinkTch))
			return false;
		else
		{
			BaseTConfSubAirlinkTch tch = (BaseTConfSubAirlinkTch) obj;
			// True only if both ids are non-null and equal; null ids on either side yield false.
			if (null != this.getId() && null != tch.getId())
			{
				return (this.getId().equals(tch.getId()));
			}
		}

		return false;
	}


	public int hashCode ()
	{
		// The MIN_VALUE sentinel means not yet computed. With a null id the identity hash is
		// returned uncached. For id 7 the cached value is the hash of the runtime class name plus
		// ":7".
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
