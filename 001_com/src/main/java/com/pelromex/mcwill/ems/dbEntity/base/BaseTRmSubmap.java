package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent state for a submap row; identity is the Id alone, never the other columns.
 */
public abstract class BaseTRmSubmap implements Serializable
{

	public static String PROP_SUBMAP_TYPE = "SubmapType";
	public static String PROP_DESCRIPTION = "Description";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_SUBMAP_NAME = "SubmapName";
	public static String PROP_ID = "Id";
	public static String PROP_PARENT_SUBMAP_ID = "ParentSubmapId";


	// constructors
	public BaseTRmSubmap ()
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmSubmap (Long id)
	{
		this.setId(id);
		initialize();
	}

	protected void initialize ()
	{
	}



	// fields
	private Long _id;
	private String _submapName;
	private String _description;
	private Long _parentSubmapId;
	private Integer _submapType;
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
		// Resets the cached hash so the next hashCode call recomputes it from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: SUBMAP_NAME
	 */
	public String getSubmapName ()
	{
		return _submapName;
	}

	/**
	 * Set the value related to the column: SUBMAP_NAME
	 * @param submapName the SUBMAP_NAME value
	 */
	public void setSubmapName (String submapName)
	{
		this._submapName = submapName;
	}



	/**
	 * Return the value associated with the column: DESCRIPTION
	 */
	public String getDescription ()
	{
		return _description;
	}

	/**
	 * Set the value related to the column: DESCRIPTION
	 * @param description the DESCRIPTION value
	 */
	public void setDescription (String description)
	{
		this._description = description;
	}



	/**
	 * Return the value associated with the column: PARENT_SUBMAP_ID
	 */
	public Long getParentSubmapId ()
	{
		return _parentSubmapId;
	}

	/**
	 * Set the value related to the column: PARENT_SUBMAP_ID
	 * @param parentSubmapId the PARENT_SUBMAP_ID value
	 */
	public void setParentSubmapId (Long parentSubmapId)
	{
		this._parentSubmapId = parentSubmapId;
	}



	/**
	 * Return the value associated with the column: SUBMAP_TYPE
	 */
	public Integer getSubmapType ()
	{
		return _submapType;
	}

	/**
	 * Set the value related to the column: SUBMAP_TYPE
	 * @param submapType the SUBMAP_TYPE value
	 */
	public void setSubmapType (Integer submapType)
	{
		this._submapType = submapType;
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
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSubmap)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSubmap baseTRmSubmap = (com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSubmap) obj;
			// Two objects with no id are never equal, not even to themselves through this branch,
			// so unsaved objects stay distinct.
			if (null == this.getId() || null == baseTRmSubmap.getId()) return false;
			else return (this.getId().equals(baseTRmSubmap.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;
	/**
	 * Integer.MIN_VALUE is the marker for "not computed yet"; if the computed hash were that value
	 * too, it would be recomputed on every call but come out the same.
	 */
	public int hashCode ()
	{
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the identity hash is returned and not cached, so the value changes
			// once an id is assigned; such objects should not stay in hashed sets across a save.
			if (null == this.getId()) return super.hashCode();
			else {
				// Including the class name keeps equal ids of different entity classes from
				// producing the same hash string.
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
