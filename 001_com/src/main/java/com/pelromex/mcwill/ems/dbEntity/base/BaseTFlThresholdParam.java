package com.pelromex.mcwill.ems.dbEntity.base;

import java.io.Serializable;

/**
 * Persistent base for a threshold parameter row carrying a formula and names; identity rests on
 * the primary key only.
 */
public abstract class BaseTFlThresholdParam  implements Serializable {

	public static String PROP_ENTITY_ID = "EntityId";
	public static String PROP_NAME_EN = "NameEn";
	public static String PROP_NAME_CN = "NameCn";
	public static String PROP_TIMESTAMP = "Timestamp";
	public static String PROP_ID = "Id";
	public static String PROP_FORMULA = "Formula";


	// constructors
	public BaseTFlThresholdParam () {
		initialize();
	}

	/**
	 * Constructor for primary key
	 */
	public BaseTFlThresholdParam (Long id) {
		// Primary key first, then the subclass hook, so initialize() sees the id.
		this.setId(id);
		initialize();
	}

	protected void initialize () {}



	/**
	 * The hash is cached; MIN_VALUE means it still has to be computed.
	 */
	private int hashCode = Integer.MIN_VALUE;

	// primary key
	private Long _id;


	// fields
	private Long _entityId;

	private String _formula;

	private String _nameEn;

	private String _nameCn;

	private Long _timestamp;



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
		// Clearing the cache keeps hashCode consistent with equals after the key changes.
		this.hashCode = Integer.MIN_VALUE;
	}




	/**
	 * Return the value associated with the column: ENTITY_ID
	 */
	public Long getEntityId () {
		return _entityId;
	}

	/**
	 * Set the value related to the column: ENTITY_ID
	 * @param entityId the ENTITY_ID value
	 */
	public void setEntityId (Long entityId) {
		this._entityId = entityId;
	}





	/**
	 * Return the value associated with the column: FORMULA
	 */
	public String getFormula () {
		return _formula;
	}

	/**
	 * Set the value related to the column: FORMULA
	 * @param formula the FORMULA value
	 */
	public void setFormula (String formula) {
		this._formula = formula;
	}





	/**
	 * Return the value associated with the column: NAME_EN
	 */
	public String getNameEn () {
		return _nameEn;
	}

	/**
	 * Set the value related to the column: NAME_EN
	 * @param nameEn the NAME_EN value
	 */
	public void setNameEn (String nameEn) {
		this._nameEn = nameEn;
	}





	/**
	 * Return the value associated with the column: NAME_CN
	 */
	public String getNameCn () {
		return _nameCn;
	}

	/**
	 * Set the value related to the column: NAME_CN
	 * @param nameCn the NAME_CN value
	 */
	public void setNameCn (String nameCn) {
		this._nameCn = nameCn;
	}





	/**
	 * Return the value associated with the column: TIMESTAMP
	 */
	public Long getTimestamp () {
		return _timestamp;
	}

	/**
	 * Set the value related to the column: TIMESTAMP
	 * @param timestamp the TIMESTAMP value
	 */
	public void setTimestamp (Long timestamp) {
		this._timestamp = timestamp;
	}







	/**
	 * Equality needs both ids non-null and equal; transient instances never match anything.
	 */
	public boolean equals (Object obj) {
		if (null == obj) return false;
		if (!(obj instanceof BaseTFlThresholdParam)) return false;
		else {
			BaseTFlThresholdParam tFlThresholdParam = (BaseTFlThresholdParam) obj;
			if (null == this.getId() || null == tFlThresholdParam.getId()) return false;
			else return (this.getId().equals(tFlThresholdParam.getId()));
		}
	}


	public int hashCode () {
		if (Integer.MIN_VALUE == this.hashCode) {
			// Without an id the object falls back to identity hashing and caches nothing.
			if (null == this.getId()) return super.hashCode();
			else {
				// Prefixing the class name separates equal ids of different entity classes.
				String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
				this.hashCode = hashStr.hashCode();
			}
		}
		return this.hashCode;
	}


	public String toString () {
		return super.toString();
	}


}
