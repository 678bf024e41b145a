package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Base persistent class for the TDdEntity table, identified by a Long id. Equality and hashing
 * depend on the id alone, so the other fields never affect them.
 */
public abstract class BaseTDdEntity  implements Serializable {

	/**
	 * These constants hold property names in the capitalised form that matches the getter and
	 * setter suffixes. They are public and not final, so any code can reassign them.
	 */
	public static String PROP_ENTITY_NAME_CN = "EntityNameCn";
	public static String PROP_PARENT_ENTITY_ID = "ParentEntityId";
	public static String PROP_ENTITY_TYPE = "EntityType";
	public static String PROP_ENTITY_NAME_EN = "EntityNameEn";
	public static String PROP_ENTITY_NUMBER = "EntityNumber";
	public static String PROP_ENTITY_ICON = "EntityIcon";
	public static String PROP_ID = "Id";
	public static String PROP_ENTITY_PROP = "EntityProp";


	// constructors
	public BaseTDdEntity () {
		// A subclass override of initialize() runs here, and it runs before any subclass field
		// initializers have executed.
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTDdEntity (Long id) {
		// The id is set before initialize(), so an override of initialize() can read it.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * Integer.MIN_VALUE marks the cached hash as not yet computed. If an id string happens to hash
	 * to MIN_VALUE, it is recomputed on every call, but the result is still correct.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;

	// fields
	private String _entityNameCn;
	private Long _parentEntityId;
	private Integer _entityType;
	private String _entityIcon;
	private Integer _entityProp;
	private Integer _entityNumber;
	private String _entityNameEn;



	/**
	 * Return the unique identifier of this class
	 */
	public Long getId () {
		return _id;
	}

	/**
	 * Set the unique identifier of this class
	 * @param id the new ID
	 */
	public void setId (Long id) {
		this._id = id;
		// Changing the id resets the cached hash. If the id changes while the object sits in a
		// HashSet or HashMap, the object can no longer be found there.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value of the EntityNameCn property
	 */
	public String getEntityNameCn () {
		return _entityNameCn;
	}

	/**
	 * Set the value of the EntityNameCn property
	 * @param entityNameCn the new value
	 */
	public void setEntityNameCn (String entityNameCn) {
		this._entityNameCn = entityNameCn;
	}




	/**
	 * Return the value of the ParentEntityId property
	 */
	public Long getParentEntityId () {
		return _parentEntityId;
	}

	/**
	 * Set the value of the ParentEntityId property
	 * @param parentEntityId the new value
	 */
	public void setParentEntityId (Long parentEntityId) {
		this._parentEntityId = parentEntityId;
	}




	/**
	 * Return the value of the EntityType property
	 */
	public Integer getEntityType () {
		return _entityType;
	}

	/**
	 * Set the value of the EntityType property
	 * @param entityType the new value
	 */
	public void setEntityType (Integer entityType) {
		this._entityType = entityType;
	}




	/**
	 * Return the value of the EntityIcon property
	 */
	public String getEntityIcon () {
		return _entityIcon;
	}

	/**
	 * Set the value of the EntityIcon property
	 * @param entityIcon the new value
	 */
	public void setEntityIcon (String entityIcon) {
		this._entityIcon = entityIcon;
	}




	/**
	 * Return the value of the EntityProp property
	 */
	public Integer getEntityProp () {
		return _entityProp;
	}

	/**
	 * Set the value of the EntityProp property
	 * @param entityProp the new value
	 */
	public void setEntityProp (Integer entityProp) {
		this._entityProp = entityProp;
	}




	/**
	 * Return the value of the EntityNumber property
	 */
	public Integer getEntityNumber () {
		return _entityNumber;
	}

	/**
	 * Set the value of the EntityNumber property
	 * @param entityNumber the new value
	 */
	public void setEntityNumber (Integer entityNumber) {
		this._entityNumber = entityNumber;
	}




	/**
	 * Return the value of the EntityNameEn property
	 */
	public String getEntityNameEn () {
		return _entityNameEn;
	}

	/**
	 * Set the value of the EntityNameEn property
	 * @param entityNameEn the new value
	 */
	public void setEntityNameEn (String entityNameEn) {
		this._entityNameEn = entityNameEn;
	}




	/**
	 * Two instances are equal only when both ids are non-null and equal. An unsaved instance with
	 * a null id is not equal to anything, not even itself.
	 */
	@Override
	public boolean equals (Object obj) {
		if (null == obj) return false;
		// The check uses instanceof against this base type, so different subclasses that share an
		// id compare as equal. Their hash codes differ, however, because hashCode includes the
		// runtime class name.
		if (!(obj instanceof BaseTDdEntity)) return false;
		else {
			BaseTDdEntity tDdEntity = (BaseTDdEntity) obj;
			if (null == this.getId() || null == tDdEntity.getId()) return false;
			else return (this.getId().equals(tDdEntity.getId()));
		}
	}

	/**
	 * The hash is computed once from the class name and the id hash, then cached until setId runs
	 * again. For example, with id 5 the string hashed is the runtime class name followed by ":5".
	 */
	@Override
	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// While the id is null, identity hashing is used and nothing is cached. Saving the
			// object later assigns an id, which changes its hash.
			if (null == this.getId()) return super.hashCode();
			else {
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	@Override
	public String toString () {
		return super.toString();
	}


}
