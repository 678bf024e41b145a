package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent state for an entry placed on a submap, with its position and the id of the parent
 * submap; identity is the Id alone.
 */
public abstract class BaseTRmSubmapChild implements Serializable
{

	public static String PROP_CHILD_TYPE = "ChildType";
	public static String PROP_CHILD_ID = "ChildId";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_Y_POSITION = "YPosition";
	public static String PROP_ID = "Id";
	public static String PROP_X_POSITION = "XPosition";
	public static String PROP_PARENT_SUBMAP_ID = "ParentSubmapId";


	// constructors
	public BaseTRmSubmapChild ()
	{
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTRmSubmapChild (Long id)
	{
		this.setId(id);
		initialize();
	}

	/**
	 * Constructor for required fields
	 */
	public BaseTRmSubmapChild (
		Long id,
		Long parentSubmapId,
		Long childId)
	{

		// The id is set before initialize() so a subclass override can already see it.
		this.setId(id);
		this.setParentSubmapId(parentSubmapId);
		this.setChildId(childId);
		initialize();
	}

	protected void initialize ()
	{
	}



	// fields
	private Long _id;
	private Integer _YPosition;
	private Integer _XPosition;
	private Long _parentSubmapId;
	private Integer _childType;
	private Long _childId;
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
		// Clears the cached hash; any later hashCode call is derived from the new id.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: Y_POSITION
	 */
	public Integer getYPosition ()
	{
		return _YPosition;
	}

	/**
	 * Set the value related to the column: Y_POSITION
	 * @param YPosition the Y_POSITION value
	 */
	public void setYPosition (Integer YPosition)
	{
		this._YPosition = YPosition;
	}



	/**
	 * Return the value associated with the column: X_POSITION
	 */
	public Integer getXPosition ()
	{
		return _XPosition;
	}

	/**
	 * Set the value related to the column: X_POSITION
	 * @param XPosition the X_POSITION value
	 */
	public void setXPosition (Integer XPosition)
	{
		this._XPosition = XPosition;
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
	 * Return the value associated with the column: CHILD_TYPE
	 */
	public Integer getChildType ()
	{
		return _childType;
	}

	/**
	 * Set the value related to the column: CHILD_TYPE
	 * @param childType the CHILD_TYPE value
	 */
	public void setChildType (Integer childType)
	{
		this._childType = childType;
	}



	/**
	 * Return the value associated with the column: CHILD_ID
	 */
	public Long getChildId ()
	{
		return _childId;
	}

	/**
	 * Set the value related to the column: CHILD_ID
	 * @param childId the CHILD_ID value
	 */
	public void setChildId (Long childId)
	{
		this._childId = childId;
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
		if (!(obj instanceof com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSubmapChild)) return false;
		else {
			com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSubmapChild baseTRmSubmapChild = (com.pelromex.mcwill.ems.dbEntity.base.BaseTRmSubmapChild) obj;
			// Objects without an id compare unequal to everything, so two new children are never
			// merged as duplicates.
			if (null == this.getId() || null == baseTRmSubmapChild.getId()) return false;
			else return (this.getId().equals(baseTRmSubmapChild.getId()));
		}
	}

	private int hashCode = Integer.MIN_VALUE;
	/**
	 * Caches the hash after the first call once an id is present; Integer.MIN_VALUE marks the
	 * empty cache.
	 */
	public int hashCode ()
	{
		if (Integer.MIN_VALUE == this.hashCode) {
			// With no id, the identity hash is used and not stored, so it can differ after an id
			// is set on save.
			if (null == this.getId()) return super.hashCode();
			else {
				// For example, class name plus ":" plus the hash of Long 5, which is 5, is hashed
				// as one string.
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
