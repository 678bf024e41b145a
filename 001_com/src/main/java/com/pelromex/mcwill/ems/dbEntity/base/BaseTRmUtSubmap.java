/*
 * Holds a persistent record whose only state is a composite key of type TRmUtSubmapPK. Equality
 * and hashing both depend on that key. The hash is cached, and setId resets it.
 */
package com.pelromex.mcwill.ems.dbEntity.base;

import com.pelromex.mcwill.ems.dbEntity.TRmUtSubmapPK;

import java.io.Serializable;

public abstract class BaseTRmUtSubmap implements Serializable
{

	public static String PROP_ID = "Id";


	// constructors
	public BaseTRmUtSubmap ()
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmUtSubmap (TRmUtSubmapPK id)
	{
		this.setId(id);
		initialize();
	}

	protected void initialize ()
	{
	}



	// fields
	private TRmUtSubmapPK _id;



	/**
	 * Return the unique identifier of this class
     */
	public TRmUtSubmapPK getId ()
	{
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (TRmUtSubmapPK id)
	{
		this._id = id;
		// This resets the cached hash so the next hashCode call recomputes it from the new key.
		this.hashCode = Integer.MIN_VALUE;
	}






	public boolean equals (Object obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTRmUtSubmap)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTRmUtSubmap baseTRmUtSubmap = (com.pelromex.mcwill.ems.dbEntity.base.BaseTRmUtSubmap) obj;
			// An object with no key never equals anything, not even itself.
			if (null == this.getId() || null == baseTRmUtSubmap.getId()) return false;
			else return (this.getId().equals(baseTRmUtSubmap.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;
	public int hashCode ()
	{
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no key it falls back to the identity hash and caches nothing, so a later setId
			// changes the hash.
			if (null == this.getId()) return super.hashCode();
			else {
				// Because the class name is part of the string, subclasses with equal keys usually
				// hash differently.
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
