package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base entity for one row of the TPfL3Oam table, holding two Long counters, a time window and the
 * owning NeId. Identity rests on Id alone.
 */
public abstract class BaseTPfL3Oam
	implements
		Serializable
{



	/**
	 * Property-name constants used when building queries by name; they must match the mapped
	 * property names exactly, including case.
	 */
	public static String PROP_PF_START_TIME = "PfStartTime";


	public static String PROP_BTSREGISTERCNT = "Btsregistercnt";


	public static String PROP_PF_END_TIME2 = "PfEndTime2";


	public static String PROP_BTSRESETCNT = "Btsresetcnt";


	public static String PROP_PF_END_TIME = "PfEndTime";


	public static String PROP_ID = "Id";


	public static String PROP_PF_START_TIME2 = "PfStartTime2";


	public static String PROP_NE_ID = "NeId";


	/**
	 * The no-argument constructor is needed so the persistence layer can create instances by
	 * reflection.
	 */
	public BaseTPfL3Oam()
	{
		initialize();
	}
	

	public BaseTPfL3Oam(Long id)
	{
		this.setId(id);
		initialize();
	}
	
	/**
	 * Sets the Id and NeId before initialize(), so a subclass hook can read both.
	 */
	public BaseTPfL3Oam(Long id,Long neId)
	{
		this.setId(id);
		this.setNeId(neId);
		initialize();
	}

	protected void initialize()
	{
	}

	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed.
	 */
	private int hashCode = Integer.MIN_VALUE;


	private java.lang.Long _id;


	private java.lang.Long _btsregistercnt;


	private java.lang.Long _pfEndTime;


	private java.lang.Long _pfStartTime;


	private java.lang.String _pfEndTime2;


	private java.lang.Long _btsresetcnt;


	private java.lang.Long _neId;


	private java.lang.String _pfStartTime2;


	/**
	 * Return the value associated with the column: Id
	 */
	public java.lang.Long getId ()
	{
		return _id;
	}

	/**
	 * Set the value related to the column: Id
	 * @param id the Id value
	 */
	public void setId (java.lang.Long id)
	{
		// Changing the Id resets the cached hash so that the next hashCode() call derives it from
		// the new Id.
		this._id = id;
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: Btsregistercnt
	 */
	public java.lang.Long getBtsregistercnt ()
	{
		return _btsregistercnt;
	}

	/**
	 * Set the value related to the column: Btsregistercnt
	 * @param btsregistercnt the Btsregistercnt value
	 */
	public void setBtsregistercnt (java.lang.Long btsregistercnt)
	{
		this._btsregistercnt = btsregistercnt;
	}




	/**
	 * Return the value associated with the column: PfEndTime
	 */
	public java.lang.Long getPfEndTime ()
	{
		return _pfEndTime;
	}

	/**
	 * Set the value related to the column: PfEndTime
	 * @param pfEndTime the PfEndTime value
	 */
	public void setPfEndTime (java.lang.Long pfEndTime)
	{
		this._pfEndTime = pfEndTime;
	}




	/**
	 * Return the value associated with the column: PfStartTime
	 */
	public java.lang.Long getPfStartTime ()
	{
		return _pfStartTime;
	}

	/**
	 * Set the value related to the column: PfStartTime
	 * @param pfStartTime the PfStartTime value
	 */
	public void setPfStartTime (java.lang.Long pfStartTime)
	{
		this._pfStartTime = pfStartTime;
	}




	/**
	 * Return the value associated with the column: PfEndTime2
	 */
	public java.lang.String getPfEndTime2 ()
	{
		return _pfEndTime2;
	}

	/**
	 * Set the value related to the column: PfEndTime2
	 * @param pfEndTime2 the PfEndTime2 value
	 */
	public void setPfEndTime2 (java.lang.String pfEndTime2)
	{
		this._pfEndTime2 = pfEndTime2;
	}




	/**
	 * Return the value associated with the column: Btsresetcnt
	 */
	public java.lang.Long getBtsresetcnt ()
	{
		return _btsresetcnt;
	}

	/**
	 * Set the value related to the column: Btsresetcnt
	 * @param btsresetcnt the Btsresetcnt value
	 */
	public void setBtsresetcnt (java.lang.Long btsresetcnt)
	{
		this._btsresetcnt = btsresetcnt;
	}




	/**
	 * Return the value associated with the column: NeId
	 */
	public java.lang.Long getNeId ()
	{
		return _neId;
	}

	/**
	 * Set the value related to the column: NeId
	 * @param neId the NeId value
	 */
	public void setNeId (java.lang.Long neId)
	{
		this._neId = neId;
	}




	/**
	 * Return the value associated with the column: PfStartTime2
	 */
	public java.lang.String getPfStartTime2 ()
	{
		return _pfStartTime2;
	}

	/**
	 * Set the value related to the column: PfStartTime2
	 * @param pfStartTime2 the PfStartTime2 value
	 */
	public void setPfStartTime2 (java.lang.String pfStartTime2)
	{
		this._pfStartTime2 = pfStartTime2;
	}




	/**
	 * Equality is by Id only. Any instance with a null Id, including this one, is unequal to
	 * everything, even to itself.
	 */
	@Override
	public boolean equals (Object obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof BaseTPfL3Oam)) return false;
		else {
			BaseTPfL3Oam tPfL3Oam = (BaseTPfL3Oam) obj;
			if (null == this.getId() || null == tPfL3Oam.getId()) return false;
			else return (this.getId().equals(tPfL3Oam.getId()));
		}
	}


	@Override
	public int hashCode ()
	{
		// Computes the hash once and caches it. While Id is null identity hashing is used, so the
		// hash changes once an Id is assigned; do not keep an unsaved object in a hashed set
		// across a save.
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, an Id of 3 gives "<runtime class name>:3", and the String hash of
				// this text is what gets cached.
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
