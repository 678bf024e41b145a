package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent state for a type image row; equality and hashing use only the Id.
 */
public abstract class BaseTRmTypeImage implements Serializable
{

	public static String PROP_STATUS = "Status";
	public static String PROP_IS_UT = "IsUt";
	public static String PROP_IMAGE = "Image";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_TYPE_ID = "TypeId";
	public static String PROP_ID = "Id";


	// constructors
	public BaseTRmTypeImage ()
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmTypeImage (Long id)
	{
		// The id goes in before initialize() runs, so overrides can depend on it.
		this.setId(id);
		initialize();
	}

	protected void initialize ()
	{
	}



	// fields
	private Long _id;
	private Integer _isUt;
	private Long _typeId;
	private String _image;
	private Integer _status;
	private Long _timestamp;



	/**
	 * Return the unique identifier of this class
     */
	public Long getId ()
	{
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id)
	{
		this._id = id;
		// Changing the id voids the cached hash; Integer.MIN_VALUE forces a recompute.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: IS_UT
	 */
	public Integer getIsUt ()
	{
		return _isUt;
	}

	/**
	 * Set the value related to the column: IS_UT
	 * @param isUt the IS_UT value
	 */
	public void setIsUt (Integer isUt)
	{
		this._isUt = isUt;
	}



	/**
	 * Return the value associated with the column: TYPE_ID
	 */
	public Long getTypeId ()
	{
		return _typeId;
	}

	/**
	 * Set the value related to the column: TYPE_ID
	 * @param typeId the TYPE_ID value
	 */
	public void setTypeId (Long typeId)
	{
		this._typeId = typeId;
	}



	/**
	 * Return the value associated with the column: IMAGE
	 */
	public String getImage ()
	{
		return _image;
	}

	/**
	 * Set the value related to the column: IMAGE
	 * @param image the IMAGE value
	 */
	public void setImage (String image)
	{
		this._image = image;
	}



	/**
	 * Return the value associated with the column: STATUS
	 */
	public Integer getStatus ()
	{
		return _status;
	}

	/**
	 * Set the value related to the column: STATUS
	 * @param status the STATUS value
	 */
	public void setStatus (Integer status)
	{
		this._status = status;
	}



	/**
	 * Return the value associated with the column: TIMESTAMP
	 */
	public Long getTimestamp ()
	{
		return _timestamp;
	}

	/**
	 * Set the value related to the column: TIMESTAMP
	 * @param timestamp the TIMESTAMP value
	 */
	public void setTimestamp (Long timestamp)
	{
		this._timestamp = timestamp;
	}


	public boolean equals (Object obj)
	{
		if (null == obj) return false;
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTRmTypeImage)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTRmTypeImage baseTRmTypeImage = (com.pelromex.mcwill.ems.dbEntity.base.BaseTRmTypeImage) obj;
			// A missing id on either side gives false, so new unsaved images never compare equal.
			if (null == this.getId() || null == baseTRmTypeImage.getId()) return false;
			else return (this.getId().equals(baseTRmTypeImage.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;
	/**
	 * The hash is cached lazily once an id exists; without an id it falls back to the identity
	 * hash, uncached.
	 */
	public int hashCode ()
	{
		if (Integer.MIN_VALUE == this.hashCode) {
			if (null == this.getId()) return super.hashCode();
			else {
				// The class name prefix separates this entity's hashes from other classes with the
				// same numeric id.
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
